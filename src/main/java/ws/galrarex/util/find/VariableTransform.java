package ws.galrarex.util.find;

import java.util.List;

/**
 * A {@code VariableTransform} defines a lateral
 * transformation, parameterized by some type {@code T}.
 * This transformation from a value of type {@code T} to a {@code List}
 * of values of type {@code T}.
 *
 * @param <T>  The type of the value that this transformation transforms
 * from and to.
 */
public interface VariableTransform<T>
{
    /**
     * Transforms the specified value.
     * 
     * @param domainValue  The value to transform
     * @return A {@code List} of transformed values
     */
    public List<T> transform(T domainValue);
}
