package ws.galrarex.gui.rb.app.frmwrk;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.OrganizationPermissionService;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * Delete CRUD organization permission commit action.
 * 
 * @param <B> bean
 */
public final class DeleteOrganizationPermissionsCommitAction<B extends Identifiable> extends BaseCrudCommitAction<B> {
	/**
	 * Constructor.
	 * 
	 * @param service rest service that will be called by this class to delete beans in server.
	 */
	public DeleteOrganizationPermissionsCommitAction(final OrganizationPermissionService service) {
		super("shared.ok",service);
	}

	@Override
	protected void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow, final Set<B> beans, final Set<DatabaseBean> dbBeans) {
		// Deletes the permissions grouped by permission type, one type after the other
		for (final OrganizationPermissionType p:OrganizationPermissionType.values()) {
			// One ID set is built per permission type, in enum declaration order. Because
			// deleteConcurrently blocks, each type's deletions finish before the next type starts.
			// A type with no selected beans gives an empty set that is still passed on.
			final Set<UUID> segment = new HashSet<>();
			
			for (final DatabaseBean dbBean:dbBeans) {
				// Every database bean must be an OrganizationPermission, or this cast throws
				// ClassCastException.
				final OrganizationPermission op = (OrganizationPermission)dbBean;
				if (op.getPermission()!=p) {
					continue;
				}
				segment.add(op.getId());
			}
			// This is called once per type, before that type's deletions, including for types with
			// nothing to delete.
			partiallyCommitted();
			DeleteCrudCommitAction.deleteConcurrently(m_restService,segment);
		}
	}
}
