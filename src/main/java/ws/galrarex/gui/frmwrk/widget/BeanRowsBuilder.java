/*
 * Lays out label-and-component rows in a MigLayout panel: a right-aligned label in column 0 and
 * its component left-aligned in column 1. Blank rows and separators take rows of their own. One
 * row counter is shared by every add method, so rows appear in call order from the starting row.
 * Settings from the fluent with methods apply only to rows added afterwards. Methods taking a
 * right component build a nested MigLayout panel and so must run on the event thread.
 */
package ws.galrarex.gui.frmwrk.widget;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.util.MigLayoutConstants;
import ws.galrarex.gui.frmwrk.widget.container.BaseNullableBeanContainer;
import ws.galrarex.util.lang.Validations;

public final class BeanRowsBuilder {

	public BeanRowsBuilder(GuiConfiguration gc, JPanel panel) {
		this(gc,panel,0);
	}//BeanRowsBuilder(GuiConfiguration,JPanel)

	public BeanRowsBuilder(GuiConfiguration gc, JPanel panel, int startingRow) {
		m_gc = gc;
		m_panel = panel;
		// Stored as one less than the first row because each add pre-increments it; with
		// startingRow 3, the first label lands in row 3.
		m_lastRow = startingRow-1;
		
		Validations.verifyNotNull("Gui config",m_gc);
		Validations.verifyNotNull("Panel",m_panel);
		Validations.verifyInRange("Starting row",0,100,startingRow);
		
	}//BeanRowsBuilder(GuiConfiguration,JPanel,int)

	public BeanRowsBuilder withForeground(Color foreground) {
		m_foreground = foreground;
		return this;		
	}
	
	public BeanRowsBuilder withGrowPushAllComponents() {
		m_growPushAllComponents = true;
		return this;		
	}//withGrowPushAllComponents()
	
	public void add(String labelTextConfigKey, JComponent component, JComponent rightComponent) {
		// The two components sit side by side in a zero-inset panel. Its null background lets the
		// parent's background show through, so the pair fills column 1 like a single component.
		JPanel container = new JPanel(GuiUtils.createMigLayout(new LC().insets(MigLayoutConstants.ZERO+"px")));
		container.setBackground(null);
		container.add(component,new CC().cell(0,0));
		container.add(rightComponent,new CC().cell(1,0));
		add(labelTextConfigKey,container);		
	}//add(String,JComponent,JComponent)
	
	public void add(String labelTextConfigKey, JComponent component) {
		addWithCustomLabel(m_gc.getString(labelTextConfigKey),component);
	}//add(String,JComponent)

	public void addWithCustomLabel(String labelText, JComponent component, JComponent rightComponent) {
		JPanel container = new JPanel(GuiUtils.createMigLayout(new LC().insets(MigLayoutConstants.ZERO+"px")));
		container.setBackground(null);
		container.add(component,new CC().cell(0,0));
		container.add(rightComponent,new CC().cell(1,0));
		addWithCustomLabel(labelText,container);		
	}//addWithCustomLabel(String,JComponent,JComponent)
	
	public void addWithCustomLabel(String labelText, JComponent component) {		
		JLabel label = new JLabel(labelText);
		if(null!=m_foreground) {
			label.setForeground(m_foreground);
		}
		m_panel.add(label,new CC().cell(0,++m_lastRow).gapRight(getSeparatorGap()).gapLeft(getBorderGap()).alignX(MigLayoutConstants.TRAILING));
		CC cc = new CC().cell(1,m_lastRow).gapRight(getBorderGap()).alignX(MigLayoutConstants.LEADING);
		// Text components and nullable bean containers stretch to take the spare width, as does
		// everything once withGrowPushAllComponents is set. Spinners get a 90px minimum width
		// instead.
		if(JTextComponent.class.isAssignableFrom(component.getClass())
				|| BaseNullableBeanContainer.class.isAssignableFrom(component.getClass())
				|| m_growPushAllComponents) {
			cc.growX().pushX(); 
		}
		if(JSpinner.class.isAssignableFrom(component.getClass())) {
			cc.minWidth("90px");
		}
		m_panel.add(component,cc);
		
	}//addWithCustomLabel(String,JComponent)

	public void addWhitespace() {
		addWhitespace(20);
	}
	
	public void addWhitespace(int pixels) {
		m_panel.add(new JLabel(),new CC().cell(0,++m_lastRow).height(pixels+"px"));		
	}//addWhitespace(int)
	
	public void addLine() {
		addWhitespace(5);
		// Uses three rows: with the last row at 4, whitespace takes row 5, the separator spans
		// every column in row 6, and whitespace takes row 7.
		m_panel.add(new JSeparator(SwingConstants.HORIZONTAL),new CC().cell(0,++m_lastRow).spanX().growX().pushX());
		addWhitespace(5);
	}//addLine()
	
	/**
	 * Returns startingRow minus one when nothing has been added yet.
	 */
	public int getLastRow() {
		return m_lastRow;
	}//getLastRow()
	
	public String getBorderGap() {
		return "10px";
	}
	
	public String getSeparatorGap() {
		return "5px";
	}
	
	private boolean m_growPushAllComponents;
	private Color m_foreground;
	private final GuiConfiguration m_gc;
	private final JPanel m_panel;
	private int m_lastRow;
	
}//class BeanRowsBuilder
