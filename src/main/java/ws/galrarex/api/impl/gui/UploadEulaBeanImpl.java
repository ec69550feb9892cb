/*
 * Holds the bytes of an uploaded EULA. Both setData and getData clone the array, so the bean keeps
 * its own copy, and a null input is stored and returned as null.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.UploadEulaBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadEulaBeanImpl extends BaseIdentifiable implements UploadEulaBean
{
    @Override
    public synchronized byte[] getData()
    {
        return null == m_data ? null : m_data.clone();
    }

    @Override
    public synchronized UploadEulaBean setData(final byte[] data)
    {
        m_data = null == data ? null : data.clone();
        return this;
    }

    public UploadEulaBeanImpl()
    {
        super(UploadEulaBean.class);
    }
    
    private byte[] m_data;
    
    public final static int API_CHECKSUM = -775080336;
}
