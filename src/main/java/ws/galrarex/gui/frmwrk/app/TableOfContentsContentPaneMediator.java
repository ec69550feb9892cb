/*
 * Builds a Table of Contents screen from the mediator classes that subtypes register with add.
 * Each registered class is instantiated once to read its title and description config keys.
 * generateScreen then lays out a clickable title and a description for each entry, in registration
 * order, under a blue title bar. Clicking a title asks the content pane changer to switch to that
 * mediator's class. The menu is always empty. add must be called before the screen is first built,
 * because the base class builds and caches the screen only once.
 */
package ws.galrarex.gui.frmwrk.app;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.util.lang.Validations;

/**
 * A Content Pane Mediator that is a "Table of Contents" page, viewable from the NavPane.
 *
 * @param <I> configure init params.
 */
public class TableOfContentsContentPaneMediator<I extends ContentPaneMediatorInitParams> extends BaseContentPaneMediator<I>
{
   /** Subtypes register the content pane mediators that make up the Table of Contents.
    */
   protected final synchronized void add(final Class<? extends ContentPaneMediator<?>> mediator)
   {
      // Building the item instantiates the class at once, so a class without an accessible
      // no-argument constructor fails here with a RuntimeException.
      m_items.add(new TableOfContentsItem(mediator));
   }


   @Override
   protected final synchronized JPanel generateScreen()
   {
      // It needs to be full-bleed.

      final JPanel parent = new JPanel(GuiUtils.createMigLayout(new LC().fill().insets("0px")));
      parent.setBackground(m_gc.getColor("shared.color.galrarex.lightestGrey"));

      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill().insets("10px")));
      retval.setBackground(parent.getBackground());

      // Starts at -1 so the first pre-increment puts the first title in row 0. Each item takes two
      // rows, so two items use rows 0 to 3 and the filler lands in row 4.
      int row = -1;

      for (final TableOfContentsItem item : m_items)
      {
         //------------------- The Description -----------------
         final ReadOnlyTextArea ta = new ReadOnlyTextArea(m_gc.getString(item.m_descriptionConfigKey));

         final JLabel label = new JLabel("<html><b><u>" +
                                         m_gc.getString(item.m_titleConfigKey) +
                                         "</u></b></html>");
         label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
         label.setFont(label.getFont().deriveFont(14.0f));
         label.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));

         label.addMouseListener(new MouseAdapter()
         {
            @Override
            public void mouseClicked(final MouseEvent e)
            {
               // The changer field is read when the click happens, not when the label is built, so
               // it only has to be set before the first click.
               m_contentPaneChanger.change(item.m_mediator);
            }
         });

         // Adding the clickable title that switches to the content pane.
         retval.add(label,
                    new CC().cell(0, ++row));

         //---------------- Adding the description.
         retval.add(ta,
                    new CC().cell(0, ++row).growX().height("100px"));
      }

      // Invisible filler label that takes up the remaining space.
      final JLabel label = new JLabel();
      // Pushing and growing the filler keeps the entries packed at the top of the panel.
      retval.add(label,
                 new CC().cell(0, ++row).push().grow());

      //---------------- Now add the title bar.
      parent.add(createTitleBar(), new CC().cell(0, 0).growX().pushX().height("30px"));

      // The content panel sits in row 1, below the title bar in row 0, and takes all the remaining
      // space.
      parent.add(retval, new CC().cell(0, 1).push().grow());

      return parent;
   }


   private JPanel createTitleBar()
   {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
      retval.setBackground(m_gc.getColor("shared.color.galrarex.mediumBlue"));

      final JLabel title = new JLabel(m_gc.getString(this.getTitleConfigKey()));
      title.setForeground(Color.WHITE);
      title.setFont(title.getFont().deriveFont(Font.PLAIN, 18.0f));
      retval.add(title, new CC().alignY("center"));

      return retval;
   }


   @Override
   protected final List<ActionMenuItem> generateMenu()
   {
      return new ArrayList<>();
   }


   //--------------------------------------------------- Inner classes

   private static final class TableOfContentsItem
   {
      private TableOfContentsItem(final Class<? extends ContentPaneMediator<?>> mediator)
      {
         m_mediator = mediator;

         // Instantiate the mediator reflectively to read its config keys.
         try
         {
            // This instance is used only to read its config keys; no init params are ever set on
            // it.
            final ContentPaneMediator<?> instance = mediator.newInstance();
            m_titleConfigKey = instance.getTitleConfigKey();
            m_descriptionConfigKey = instance.getDescriptionConfigKey();
         }
         catch (final Exception ex)
         {
            throw new RuntimeException(ex);
         }

         Validations.verifyNotNull("Mediator", m_mediator);
         Validations.verifyNotNull("Title", m_titleConfigKey);
         Validations.verifyNotNull("Description", m_descriptionConfigKey);
      }


      private final Class<? extends ContentPaneMediator<?>> m_mediator;
      private final String m_titleConfigKey;
      private final String m_descriptionConfigKey;
   }




   //---------------------------------------Instance-level Fields ---------------------------------------------
   private final List<TableOfContentsItem> m_items = new ArrayList<>();
}
