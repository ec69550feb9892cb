/*
 * Wizard page, and the final one, that lets the operator pick one primary photo and five secondary
 * photos for the new user, then uploads them on commit. Each file chooser writes the chosen image
 * into an UploadUserPhotoBean. commit walks those beans in order: primary first, then the
 * secondaries. The primary photo is checked, given a fresh id, uploaded and linked to the user
 * through primaryPhotoId. Secondary photos are uploaded only, and their ids are left to the
 * upload.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.gui.UploadUserPhotoBean;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.choose.UploadFileChooser;
import ws.galrarex.gui.frmwrk.widget.image.ImageLabel;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.service.rest.UserPhotoService;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.util.bean.BeanFactory;

final class CreateUserPhotosPage extends BaseWizardPage<CreateUserWizardState> {

    /*
     * Construction
     */

    CreateUserPhotosPage() {
        super("wizard.createUser.photos.title", "wizard.createUser.photos.description", true);
    }

    /*
     * Overrides from BaseWizardPage
     */

    @Override
    public void initializeOffAwtThread() {
        // The guard fills the list only once, so a second initialization of the same page instance
        // does not grow it beyond NUM_SEC_PHOTOS beans.
        if (m_secondaryPhotos.isEmpty()) {
            for (int i = 0; i < NUM_SEC_PHOTOS; ++i) {
                m_secondaryPhotos.add(BeanFactory.newBean(UploadUserPhotoBean.class));
            }
        }
    }

    @Override
    public JPanel buildPanelOnAwtThread() {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
        builder.add(
            "wizard.createUser.photos.primaryPhoto",
            new UploadFileChooser(null, m_gc, "select.user.photo", m_primaryPhoto, "image") );
        builder.addWhitespace();
        // Builds one chooser per secondary bean, five rows in all, bound to each bean's "image"
        // property.
        for (UploadUserPhotoBean bean : m_secondaryPhotos) {
            builder.add(
                "wizard.createUser.photos.secondaryPhoto",
                new UploadFileChooser(null, m_gc, "select.user.photo", bean, "image") );
        }
        return retval;
    }

    @Override
    public boolean isCommitUponNext() {
        return true;
    }

    @Override
    public void commit() {
        // If no primary image was chosen, the primary upload and the user update are skipped
        // entirely.
        if (null != m_primaryPhoto.getImage()) {
            // The ImageLabel is built only for its THROW failure mode and is then discarded, so an
            // image that fails here aborts commit before anything is uploaded.
            new ImageLabel(ImageLabel.OnFailure.THROW, m_primaryPhoto.getImage(), 100, 100);
            // The id is generated on the client so the same value can name the uploaded photo and
            // be written into the user's primaryPhotoId.
            m_primaryPhoto.setId(UUID.randomUUID());
            m_serviceManager.getService(UserPhotoService.class).upload( // @formatter:off
                (UserPhoto) BeanFactory.newBean(UserPhoto.class)
                    .setUserId(m_state.getUser().getId())
                    .setId(m_primaryPhoto.getId()),
                m_primaryPhoto.getImage() ); // @formatter:on
            // A bare User carrying only the id and primaryPhotoId is sent, and the property name
            // limits the update to that one field.
            m_serviceManager.getService(UserService.class).modify( // @formatter:off
                (User) BeanFactory.newBean(User.class)
                    .setPrimaryPhotoId(m_primaryPhoto.getId())
                    .setId(m_state.getUser().getId()),
                "primaryPhotoId"); // @formatter:on
        }
        for (UploadUserPhotoBean bean : m_secondaryPhotos) {
            // Choosers left empty are skipped, so between zero and five secondary uploads take
            // place.
            if (null == bean.getImage())
                continue;
            m_serviceManager.getService(UserPhotoService.class).upload( // @formatter:off
                BeanFactory.newBean(UserPhoto.class)
                    .setUserId(m_state.getUser().getId()),
                bean.getImage() ); // @formatter:on
        }
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<CreateUserWizardState> getNextPage() {
        // Returning null tells the wizard there is no further page.
        return null; // end of wizard
    }

    /*
     * Widgets
     */

    private final UploadUserPhotoBean m_primaryPhoto = BeanFactory.newBean(UploadUserPhotoBean.class);
    /**
     * Starts empty and is filled by initializeOffAwtThread before the panel is built.
     */
    private final List<UploadUserPhotoBean> m_secondaryPhotos = new ArrayList<>();

    /*
     * Constants
     */

    private static final int NUM_SEC_PHOTOS = 5;
}
