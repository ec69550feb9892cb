package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.UserClosedEmergencyWithNote;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Holds the note given when a user closes an emergency. Access locks this instance.
 */
public final class UserClosedEmergencyWithNoteImpl extends BaseIdentifiable implements UserClosedEmergencyWithNote
{
	/** Instantiate a new UserClosedEmergencyWithNoteImpl. */
	public UserClosedEmergencyWithNoteImpl()
	{
		super(UserClosedEmergencyWithNote.class);
	}

	@Override
	public synchronized String getNote() { return m_note; }
	/**
	 * Any string is kept as given, including null or empty.
	 */
	@Override
	public synchronized UserClosedEmergencyWithNote setNote(final String value) { m_note = value; return this; }

	/** A note about why the emergency was closed. */
	private String m_note;

	/** A checksum identifying the API representation of this class. */
	public static final int API_CHECKSUM = -1727214310;
}
