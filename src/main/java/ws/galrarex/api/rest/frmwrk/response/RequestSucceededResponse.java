/*
 * Empty subtype of RestResponse that marks a reply as a success by type alone and adds no members.
 */
package ws.galrarex.api.rest.frmwrk.response;

public interface RequestSucceededResponse extends RestResponse {

}
