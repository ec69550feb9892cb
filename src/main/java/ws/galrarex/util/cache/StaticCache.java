package ws.galrarex.util.cache;

import java.util.HashMap;
import java.util.Map;

import ws.galrarex.util.lang.Validations;

/**
 * A cache whose entries never expire: the result for a key is generated once
 * by the {@link CacheResultProvider} and then served from memory.
 *
 * @param <P> The key type
 * @param <R> The result type
 */
public final class StaticCache<P, R> {

	public StaticCache(final CacheResultProvider<P, R> provider) {
		m_provider = provider;
		Validations.verifyNotNull("Provider", m_provider);
	}

	/**
	 * @param key The key.
	 *
	 * @return The cached result for the key, generated on first use, as the type the caller
	 *         knows it to be (e.g. Class&lt;? extends T&gt; for a Class&lt;?&gt; result).
	 */
	@SuppressWarnings("unchecked")
	public <T extends R> T get(final P key) {
		synchronized (m_results) {
			if (m_results.containsKey(key)) {
				return (T) m_results.get(key);
			}
		}

		// Generated outside the lock, so that a provider may itself use caches.
		final R result = m_provider.generateCacheResultFor(key);

		synchronized (m_results) {
			if (!m_results.containsKey(key)) {
				m_results.put(key, result);
			}
			return (T) m_results.get(key);
		}
	}

	private final CacheResultProvider<P, R> m_provider;
	private final Map<P, R> m_results = new HashMap<P, R>();
}
