/*
 * Supplies a set of seed classes and a required package prefix.
 */
package ws.galrarex.util.service;

import java.util.Set;

public interface SeedSpecification
{
	public Set<Class<?>> getSeeds();
	public String getRequiredPackagePrefix();
}
