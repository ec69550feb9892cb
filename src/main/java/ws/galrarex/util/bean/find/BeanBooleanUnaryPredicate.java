/*
 * Tests an element by following a chain of bean property names to one value, accepting the element
 * only when that value equals the configured boolean flag.
 */
package ws.galrarex.util.bean.find;

import java.util.List;

import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class BeanBooleanUnaryPredicate<T>
  implements UnaryPredicate<T>
{
  private final List<String> m_propNameChain;
  private final boolean m_acceptedValue;

  public BeanBooleanUnaryPredicate(final boolean acceptedValue, final String... propNameChain)
  {
    m_acceptedValue = acceptedValue;

    m_propNameChain = CollectionFactory.toList(propNameChain);

    Validations.verifyNotEmptyCollection("Prop name chain", m_propNameChain);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean test(final T element)
  {
    final Object value = BeanUtils.getValueFromPropertyPath(element, m_propNameChain);

    // A null or non-Boolean value never equals the boxed flag, so such elements fail whichever
    // flag is set.
    return Boolean.valueOf(m_acceptedValue).equals(value);
  }
}
