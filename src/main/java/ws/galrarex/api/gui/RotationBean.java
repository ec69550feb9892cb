/*
 * Single-property bean holding a Rotation, with a setter that returns the bean for chaining.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.gui.frmwrk.Rotation;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface RotationBean
	extends SimpleBeanSafeToProxy
{
	String ROTATION = "rotation";

	Rotation getRotation();
	RotationBean setRotation ( Rotation rotation );
}
