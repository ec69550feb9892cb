/*
 * Completion states of a user's course, with incomplete courses split by whether they are
 * required.
 */
package ws.galrarex.api.gui;

public enum UserCourseScreenBeanStatus
{
	NOT_COMPLETED_REQUIRED,
	NOT_COMPLETED_NOT_REQUIRED,
	COMPLETED;
}
