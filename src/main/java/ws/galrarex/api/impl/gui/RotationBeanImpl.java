/*
 * Holds one Rotation value behind synchronized accessors; the setter returns this for chaining.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.RotationBean;
import ws.galrarex.api.gui.frmwrk.Rotation;

/**
 * Unlike the other beans here, it does not extend BaseIdentifiable, so its constructor only runs
 * Object's constructor.
 */
public final class RotationBeanImpl implements RotationBean
{
    @Override
    public synchronized Rotation getRotation()
    {
        return m_rotation;
    }

    @Override
    public synchronized RotationBean setRotation(final Rotation rotation)
    {
        m_rotation = rotation;
        return this;
    }

    public RotationBeanImpl()
    {
        super();
    }

    private Rotation m_rotation;
    
    public final static int API_CHECKSUM = 1658684961;
}
