/*
 * Holds a set of seed classes and a package prefix as a value. The constructors funnel into the
 * Set form, which rejects a null set or one containing null and copies the input. equals and
 * hashCode combine both fields, so objects with equal contents compare equal.
 */
package ws.galrarex.util.service;

import java.util.HashSet;
import java.util.Set;

import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class SeedSpecificationImpl
	implements SeedSpecification
{
	/*************************************************************************/
	public SeedSpecificationImpl(String requiredPackagePrefix, Class<?> seed)
	{
		// A single seed is wrapped in a one-element array so it reaches the Set constructor the
		// same way as the varargs form.
		this(requiredPackagePrefix, CollectionFactory.toSet(new Class<?>[]{seed}));
	}


	/*************************************************************************/
	public SeedSpecificationImpl(String requiredPackagePrefix, Class<?>... seeds)
	{
		this(requiredPackagePrefix, CollectionFactory.toSet(seeds));
	}


	/*************************************************************************/
	public SeedSpecificationImpl(String requiredPackagePrefix, Set<Class<?>> seeds)
	{
		Validations.verifyNotNull("Seeds", seeds);

		if(seeds.contains(null))
		{
			throw new IllegalArgumentException("Seeds cannot contain null.");
		}

		// Copying means later changes to the caller's set leave this object unchanged.
		m_seeds = new HashSet<>(seeds);
		// A null prefix falls back to "ws.galrarex", so the prefix field is never null and equals
		// and hashCode can call it directly.
		m_requiredPackagePrefix = null == requiredPackagePrefix ? "ws.galrarex" : requiredPackagePrefix;
	}


	/*************************************************************************/
	@Override
	public Set<Class<?>> getSeeds()
	{
		// Handing out a copy keeps the stored seeds unchangeable from outside.
		return new HashSet<>(m_seeds);
	}


	/*************************************************************************/
	@Override
	public String getRequiredPackagePrefix()
	{
		return m_requiredPackagePrefix;
	}


	/*************************************************************************/
	@Override
	public int hashCode()
	{
		return getRequiredPackagePrefix().hashCode() + m_seeds.hashCode();
	}


	/*************************************************************************/
	@Override
	public boolean equals(Object obj)
	{
		if(null == obj)
		{
			return false;
		}

		if(this == obj)
		{
			return true;
		}

		if(!(obj instanceof SeedSpecificationImpl))
		{
			return false;
		}

		SeedSpecificationImpl other = (SeedSpecificationImpl) obj;
		return other.m_requiredPackagePrefix.equals(m_requiredPackagePrefix) && other.m_seeds.equals(m_seeds);
	}


	/*************************************************************************/
	@Override
	public String toString()
	{
		// Only the seeds are printed; the prefix is not.
		return getClass().getSimpleName() + "[seeds=" + m_seeds + "]";
	}


	/*************************************************************************/
	private final Set<Class<?>> m_seeds;
	private final String m_requiredPackagePrefix;
}
