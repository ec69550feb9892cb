package ws.galrarex.util.lang;

/**
 * Possible failure modes.
 */
public enum OnFailure {
	/**
	 * Inserting constants ahead of these shifts their ordinal() values.
	 */
	THROW,
	LOG;
	
}
