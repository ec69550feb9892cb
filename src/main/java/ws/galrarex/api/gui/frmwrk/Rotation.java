/*
 * Maps the offered rotation choices to imgscalr rotations in clockwise steps.
 */
package ws.galrarex.api.gui.frmwrk;

import org.imgscalr.Scalr;

public enum Rotation
{
	/**
	 * Holds null, so getRotation returns null here; check for it before passing the value on.
	 */
	NONE(null),
	CW_90(Scalr.Rotation.CW_90),
	CW_180(Scalr.Rotation.CW_180),
	CW_270(Scalr.Rotation.CW_270);
	
	private final Scalr.Rotation m_rotation;
	
	Rotation(Scalr.Rotation rotation)
	{
		m_rotation=rotation;
	}
	
	public Scalr.Rotation getRotation()
	{
		return m_rotation;
	}
}
