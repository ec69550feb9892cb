/*
 * Declares an owner-only request, kept out of the SDK and returning no response bean, that carries
 * the connection details for a database plus two switches choosing what gets imported from it. The
 * server, username, name and password strings each carry a maximum length check, and the password
 * is also marked secret.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;

@NotSupportedBySdk
@AuthorizeAdministrators({AdministratorPermissionType.OWNER})
@NoResponse
public interface ImportFromDatabase extends RestRequest {
    // These constants spell the property names of the getters below.
    public static final String DB_SERVER = "dbServer";
    public static final String DB_USERNAME = "dbUsername";
    public static final String DB_NAME = "dbName";
    public static final String DB_PASSWORD = "dbPassword";
    public static final String IMPORT_USERS_AND_ORGS = "importUsersAndOrgs";
    public static final String IMPORT_DEVICES = "importDevices";

    @MaxStringLength
    public String getDbServer();

    public ImportFromDatabase setDbServer(String dbServer);

    @MaxStringLength
    public String getDbUsername();

    public ImportFromDatabase setDbUsername(String dbUsername);

    @MaxStringLength
    public String getDbName();

    public ImportFromDatabase setDbName(String dbName);

    @Secret
    @MaxStringLength
    public String getDbPassword();

    public ImportFromDatabase setDbPassword(String dbPassword);

    // The two flags are independent, so users with organizations, devices, both or neither can be
    // imported.
    public boolean isImportUsersAndOrgs();

    public ImportFromDatabase setImportUsersAndOrgs(boolean importUsersAndOrgs);

    public boolean isImportDevices();

    public ImportFromDatabase setImportDevices(boolean importDevices);
}
