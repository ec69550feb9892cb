/*
 * Two choices for the reset password form's mode, defaulting there to AUTO.
 */
package ws.galrarex.api.gui;

public enum ResetPasswordMode
{
	AUTO,
	MANUAL
}
