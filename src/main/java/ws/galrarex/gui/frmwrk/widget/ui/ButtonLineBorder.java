package ws.galrarex.gui.frmwrk.widget.ui;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.LineBorder;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;

/**
 * This class represents a widely used border for JButtons which allows us to change the line color on focus.
 */
public final class ButtonLineBorder extends LineBorder
{
    /** This enum type represents the different border types supported by ButtonLineBorder. */
    public enum BorderType
    {
        /** The focus border. */
        FOCUS("shared.color.galrarex.mediumBlue", 4, 16),

        /** The no focus border. */
        NO_FOCUS("shared.color.galrarex.darkBlue", 4, 16),

        /** The minimal border. */
        MINIMAL_BORDER("shared.color.galrarex.darkBlue", 2, 2);

        /** Instantiates a new border type with the given config key and insets. */
        BorderType(String colorConfigKey, int verticalInset, int horizontalInset)
        {
            // Insets are padding around the one-pixel line; FOCUS and NO_FOCUS share them, so
            // swapping the two on focus changes only the color, not the button size.
            m_colorConfigKey = colorConfigKey;
            m_verticalInset = verticalInset;
            m_horizontalInset = horizontalInset;
        }

        /** The color config key. */
        private final String m_colorConfigKey;

        /** The vertical inset. */
        private final int m_verticalInset;

        /** The horizontal inset. */
        private final int m_horizontalInset;
    }

    /** Instantiates a new button line border. */
    public ButtonLineBorder(GuiConfiguration gc, BorderType type)
    {
        // The color is read from the configuration once, when the border is built.
        super(gc.getColor(type.m_colorConfigKey));
        m_type = type;
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets)
    {
        // The passed insets object is ignored; each call returns a new one, e.g. FOCUS gives 4,
        // 16, 4, 16.
        return new Insets(m_type.m_verticalInset, m_type.m_horizontalInset, m_type.m_verticalInset,
            m_type.m_horizontalInset);
    }

    /** The type of border setup by this class. */
    private final BorderType m_type;
}
