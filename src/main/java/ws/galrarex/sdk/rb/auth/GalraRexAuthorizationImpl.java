package ws.galrarex.sdk.rb.auth;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * Authorization for the SDK usage.
 */
public final class GalraRexAuthorizationImpl implements GalraRexAuthorization {
   /**
    * Construct the authorization.
    *
    * @param entityType
    *       The type of entity being authorized (must not be <code>null</code>).
    *
    * @param id
    *       The id of the entity being authorized (must not be <code>null</code>).
    *
    * @param passwordHash
    *       The password hash of the entity being authorized (must not be <code>null</code>).
    */
   public GalraRexAuthorizationImpl(AuthenticatingEntityType entityType,
                                    UUID id, String passwordHash) {
      // All three values are checked before any is set, so a null argument throws before the bean
      // is touched.
      Validations.verifyNotNull("Entity type", entityType);
      Validations.verifyNotNull("Id", id);
      Validations.verifyNotNull("Password hash", passwordHash);

      m_authorization.setEntityType(entityType);
      m_authorization.setId(id);
      m_authorization.setPasswordHash(passwordHash);
   }

   /**
    * Render a GalraRex authorization object based on a device identifier and password.
    *
    * @param deviceId
    *       The device identifier (must not be <code>null</code>).
    *
    * @param password
    *       The device password (must not be <code>null</code>).
    *
    * @return
    *       The GalraRex Authorization object for the device.
    */
   public static GalraRexAuthorization forDeviceWithPassword(UUID deviceId, String password) {
      // Hashing happens only here. The ...WithPasswordHash forms store their argument unchanged,
      // so passing an already hashed value to a ...WithPassword form would hash it twice.
      return forDeviceWithPasswordHash(deviceId, ChecksumUtils.hashPassword(password));
   }

   /**
    * Render a GalraRex authorization object based on a device identifier and password hash.
    *
    * @param deviceId
    *       The device identifier (must not be <code>null</code>).
    *
    * @param passwordHash
    *       The device hash (must not be <code>null</code>).
    *
    * @return
    *       The GalraRex Authorization object for the device.
    */
   public static GalraRexAuthorization forDeviceWithPasswordHash(UUID deviceId, String passwordHash) {
      // Each factory fixes the entity type, so the id must belong to that kind of entity: a device
      // id goes with DEVICE, a user id with USER.
      return new GalraRexAuthorizationImpl(AuthenticatingEntityType.DEVICE, deviceId, passwordHash);
   }

   /**
    * Render a GalraRex authorization object based on a user identifier and password.
    *
    * @param userId
    *       The user identifier (must not be <code>null</code>).
    *
    * @param password
    *       The user password (must not be <code>null</code>).
    *
    * @return
    *       The GalraRex Authorization object for the user.
    */
   public static GalraRexAuthorization forUserWithPassword(UUID userId, String password) {
      return forUserWithPasswordHash(userId, ChecksumUtils.hashPassword(password));
   }

   /**
    * Render a GalraRex authorization object based on a user identifier and password hash.
    *
    * @param userId
    *       The user identifier (must not be <code>null</code>).
    *
    * @param passwordHash
    *       The user hash (must not be <code>null</code>).
    *
    * @return
    *       The GalraRex Authorization object for the user.
    */
   public static GalraRexAuthorization forUserWithPasswordHash(UUID userId, String passwordHash) {
      return new GalraRexAuthorizationImpl(AuthenticatingEntityType.USER, userId, passwordHash);
   }

   /**
    * Render a GalraRex authorization object based on a emergency identifier and password.
    *
    * @param emergencyId
    *       The emergency identifier (must not be <code>null</code>).
    *
    * @param password
    *       The emergency password (must not be <code>null</code>).
    *
    * @return
    *       The GalraRex Authorization object for the emergency.
    */
   public static GalraRexAuthorization forEmergencyWithPassword(UUID emergencyId, String password) {
      return forEmergencyWithPasswordHash(emergencyId, ChecksumUtils.hashPassword(password));
   }

   /**
    * Render a GalraRex authorization object based on an emergency identifier and password hash.
    *
    * @param emergencyId
    *       The emergency identifier (must not be <code>null</code>).
    *
    * @param passwordHash
    *       The emergency hash (must not be <code>null</code>).
    *
    * @return
    *       The GalraRex Authorization object for the emergency.
    */
   public static GalraRexAuthorization forEmergencyWithPasswordHash(UUID emergencyId, String passwordHash) {
      return new GalraRexAuthorizationImpl(AuthenticatingEntityType.EMERGENCY, emergencyId, passwordHash);
   }

   /** @see GalraRexAuthorization#toRestRequestAuthorization() */
   @Override
   public RestRequestAuthorization toRestRequestAuthorization() {
      // Every call returns the same object, so a change made through one caller is seen by every
      // later request using this authorization.
      return m_authorization;
   }

   /**
    * Field initializers run before the constructor body, so this bean already exists when the
    * constructor fills it in. toRestRequestAuthorization returns this same instance, not a copy.
    */
   private final RestRequestAuthorization m_authorization = BeanFactory.newBean(RestRequestAuthorization.class);
}
