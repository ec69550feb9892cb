package ws.galrarex.api.impl.gui.wizard;

import ws.galrarex.api.gui.UserCrudBean;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;

/**
 * Provides state information relevant to user creation.
 */
public final class CreateUserWizardStateImpl implements CreateUserWizardState {

    /**
     * Gets the client
     */
    @Override
    public synchronized Object getClient() {
        // Reads and writes of every field go through this instance's lock, so a value set on one
        // thread is seen by a later call on another.
        return m_client;
    }

    /**
     * Sets the client.
     */
    @Override
    public synchronized CreateUserWizardState setClient(Object value) {
        m_client = value;
        // Setters return this so calls can be chained; the value is stored as given, with no type
        // or null check.
        return this;
    }

    /**
     * Whether or not an email invitation is to be sent
     */
    @Override
    public synchronized boolean isSendEmailInvite() {
        return m_sendEmailInvite;
    }

    /**
     * Whether or not an email invitation is to be sent
     */
    @Override
    public synchronized CreateUserWizardState setSendEmailInvite(boolean value) {
        m_sendEmailInvite = value;
        return this;
    }

    /**
     * Whether or not an SMS invitation is to be sent
     */
    @Override
    public synchronized boolean isSendSmsInvite() {
        return m_sendSmsInvite;
    }

    /**
     * Whether or not an SMS invitation is to be sent
     */
    @Override
    public synchronized CreateUserWizardState setSendSmsInvite(boolean value) {
        m_sendSmsInvite = value;
        return this;
    }

    /**
     * The user data
     */
    @Override
    public synchronized UserCrudBean getUser() {
        return m_user;
    }

    /**
     * The user data
     */
    @Override
    public synchronized CreateUserWizardState setUser(UserCrudBean value) {
        m_user = value;
        return this;
    }

    private Object m_client;
    /**
     * Both invitations default to true, so a fresh state sends email and SMS invites unless a
     * caller turns them off.
     */
    private boolean m_sendEmailInvite = true;
    private boolean m_sendSmsInvite = true;
    /**
     * Held by reference, so later changes to the bean through its own setters show up here; null
     * until setUser is called.
     */
    private UserCrudBean m_user;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = 447804814;

}
