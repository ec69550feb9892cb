/*
 * Declares a runtime-retained annotation for types that combines a required permission, two
 * organization levels and a property chain to an organization entity id.
 */
package ws.galrarex.api.rest.authorization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ws.galrarex.api.dao.user.OrganizationPermissionType;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorizeUsersByOrganizationId
{
  /**
   * Element type for specifiedOrganizationLevelViaPropertyChain.
   */
  public enum SpecifiedOrganizationLevel
  {
    ORGANIZATION,
    DIVISION,
    GROUP
  }

  /**
   * Element type for requireOrganizationLevel.
   */
  public enum RequireOrganizationLevel
  {
    ORGANIZATION,
    DIVISION_OR_ORG,
    GROUP_OR_DIV_OR_ORG
  }
  
  /**
   * None of the four elements has a default, so every use must set each of them.
   */
  OrganizationPermissionType requirePermission();

  RequireOrganizationLevel requireOrganizationLevel();

  SpecifiedOrganizationLevel specifiedOrganizationLevelViaPropertyChain();

  /**
   * Property names that lead to an organization entity id.
   */
  String[] propertyChainToOrganizationEntityId();
}
