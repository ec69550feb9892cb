/*
 * Mutable StringBean whose identity, equality and hashing come from BaseIdentifiable.
 */
package ws.galrarex.util.bean.lang;

import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class StringBeanImpl
  extends BaseIdentifiable
  implements StringBean
{
  private volatile String m_prop;

  public StringBeanImpl()
  {
    // Passing StringBean.class makes equals match any BaseIdentifiable StringBean with the same
    // non-null id.
    super(StringBean.class);
  }

  /* {@inheritDoc} */
  @Override
  public String getProp()
  {
    return m_prop;
  }

  /* {@inheritDoc} */
  @Override
  public StringBean setProp(final String value)
  {
    m_prop = value;
    return this;
  }
}
