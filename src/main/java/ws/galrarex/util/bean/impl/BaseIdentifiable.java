package ws.galrarex.util.bean.impl;

import java.lang.reflect.Modifier;
import java.util.UUID;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

/* <p>Abstract class that implements Identifiable.</p>

   <p>The {@link #hashCode hashCode} and
   {@link #equals equals} methods are based on the ID and the interface type,
   so that a bean can be a member of a Collection.</p>

   <p>Two instances whose classes are assignable to the same interface type
   and which have identical, non-null IDs are considered equal.</p> */
public abstract class BaseIdentifiable
  implements Identifiable
{
  /**
   * Volatile so an id set on one thread is visible to readers on others; null until assigned.
   */
  private volatile UUID m_id;

  private final Class<? extends SimpleBeanSafeToProxy> m_interfaceType;

  /* <p>Subclass must pass the interface type in order to support this class' hashCode and equals methods correctly.</p> */
  protected BaseIdentifiable(final Class<? extends SimpleBeanSafeToProxy> interfaceType)
  {
    m_interfaceType = interfaceType;

    Validations.verifyNotNull("Interface type", m_interfaceType);

    if (!Modifier.isInterface(m_interfaceType.getModifiers()))
    {
      throw new IllegalArgumentException("Interface type is not an interface: " + interfaceType);
    }

    // The subclass must implement the given interface, since equals and hashCode key on that type.
    if (!m_interfaceType.isAssignableFrom(this.getClass()))
    {
      throw new IllegalArgumentException(m_interfaceType + " is not assignable from " + getClass() + ".");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final UUID getId()
  {
    return m_id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final BaseIdentifiable setId(final UUID value)
  {
    m_id = value;

    return this;
  }

  @Override
  public final String toString()
  {
    return super.toString() + "[" + m_id + "]";
  }

  @Override
  public final boolean equals(final Object other)
  {
    if (this == other)
    {
      return true;
    }

    // A bean with a null ID is only equal to the same physical instance
    else if ((null == other) || (null == m_id))
    {
      return false;
    }

    else if (!(other instanceof BaseIdentifiable))
    {
      return false;
    }

    // The other instance must be of this instance's interface type
    else if (!m_interfaceType.isAssignableFrom(other.getClass()))
    {
      return false;
    }

    else
    {
      final BaseIdentifiable castedOther = (BaseIdentifiable)other;

      // A null id on the other side gives false, since UUID.equals rejects null.
      return this.getId().equals(castedOther.getId());
    }
  }

  @Override
  public final int hashCode()
  {
    if (null == m_id)
    {
      // Without an id, this falls back to identity, matching equals; assigning an id later changes
      // the hash, so do it before hashing.
      return super.hashCode();
    }

    // Adding the interface name's hash separates beans of different types that share an id.
    return (m_id.hashCode() + m_interfaceType.getName().hashCode());
  }
}
