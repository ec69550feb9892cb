/*
 * Builds the Swing panel that shows a user's photos and lets the user upload, promote to primary
 * or delete them. ManagePanelBuilder loads photo metadata and image bytes off the AWT thread into
 * two maps guarded by one lock, then lays them out with the primary photo first. The upload form,
 * upload commit and the make-primary and delete buttons each call a REST service and then ask
 * ManagePanelBuilder to refresh. A refresh reloads the maps, rebuilds the content on the AWT
 * thread and hides the busy glass pane of the enclosing JDialog.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.dao.user.UserPhoto;
import ws.galrarex.api.gui.UploadUserPhotoBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.choose.UploadFileChooser;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.image.ImageLabel;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.service.rest.UserPhotoService;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;
import ws.galrarex.util.thread.wp.SystemWorkPool;

final class ManageUserPhotosPanelBuilder {
	
	private final GuiConfiguration m_gc;
	private final HelpManager m_helpManager;
	private final BeansServiceManager m_serviceManager;
	
	/**
	 * Keeps the shared GUI configuration, help manager and service manager for every inner builder
	 * and action, and verifies each is not null before any panel is built.
	 */
	ManageUserPhotosPanelBuilder(final GuiConfiguration gc,
			final HelpManager helpManager,
			final BeansServiceManager serviceManager)
	{
		m_gc = gc;
		m_helpManager = helpManager;
		m_serviceManager = serviceManager;
		
		Validations.verifyNotNull("Gui config", m_gc);
		Validations.verifyNotNull("Help manager", m_helpManager);
		Validations.verifyNotNull("Service manager", m_serviceManager);
	}
	
	ManagePanelBuilder getPanelBuilder() { return new ManagePanelBuilder(); }
	
	/**
	 * Photo list panel for one UserScreenBean; m_bean's id is used as the user id for every
	 * lookup.
	 */
	final class ManagePanelBuilder extends 
		BaseSingleBeanCrudPanelBuilder<UserScreenBean>
	{
		/**
		 * Outer panel whose children are swapped on each refresh, and whose root window must be a
		 * JDialog because the actions cast it to one.
		 */
		private JPanel m_crud;
		/**
		 * Both maps are keyed by photo id and filled together under the m_photos lock, so each
		 * photo entry has a matching image entry.
		 */
		private final Map<UUID, UserPhoto> m_photos = new HashMap<>();
		private final Map<UUID, byte[]> m_images = new HashMap<>();
		
		private ManagePanelBuilder() {}

		@Override
		protected void initializeOffAwtThread()
		{
			// Both maps are emptied first, so photos removed on the server drop out of the view.
			synchronized(m_photos)
			{
				m_photos.clear();
				m_images.clear();
			}
			
			// Retrieves every UserPhoto whose userId equals this user's id.
			final Set<UserPhoto> photos = m_serviceManager.
				getRetriever(UserPhoto.class).retrieve(RetrieveBeansUtils.whereEquals("userId", m_bean.getId()));
		
			/*
			 * Download all photos in parallel.
			 */
		
			final Set<Runnable> downloaders = new HashSet<>();			
			for(final UserPhoto photo: photos) { downloaders.add(new PhotoDownloader(photo)); }
			
			// The extra task re-reads the User so the primary photo id matches the server after a
			// make-primary or upload action.
			downloaders.add(new Runnable() {

				@Override public void run() {
					
					//Refresh the user info now as well
					m_bean.getUser().setPrimaryPhotoId
						(m_serviceManager.getRetriever(User.class).retrieve(m_bean.getId()).getPrimaryPhotoId());					
				}
			});
			
			// Returns only after all tasks passed to ThreadUtils have run, so the maps and primary
			// photo id are complete before any layout.
			ThreadUtils.invokeAndWait(downloaders);
		}
		
		/**
		 * One task per photo; the download happens outside the lock and only the two puts are
		 * synchronized.
		 */
		private final class PhotoDownloader implements Runnable
		{
			private final UserPhoto m_photo;
			private PhotoDownloader(final UserPhoto photo) { m_photo = photo; }

			@Override public void run()
			{
				final byte[] image = m_serviceManager.getService(UserPhotoService.class).download(m_photo.getId());				
				synchronized(m_photos)
				{
					m_images.put(m_photo.getId(), image);
					m_photos.put(m_photo.getId(), m_photo);
				}
			}
		}
		
		/*
		 * Refreshes after a photo action; should that fail, hides the busy glass pane and shows the error.
		 */
		private void refreshAfterAction(final BusyGlassPane glassPane)
		{
			// Runs on the work-pool thread, so refresh's service calls never block the AWT thread.
			try
				{refresh();}
			catch(final RuntimeException ex)
			{
				// The glass pane is hidden on the AWT thread because Swing components must be
				// changed there.
				SwingUtilities.invokeLater(new Runnable() {
					@Override public void run() { glassPane.setVisible(false); }
				});
				WindowManager.openErrorWindow(m_gc, m_crud, ex);
			}
		}
		
		private void refresh()
		{
			// Reloads the data on the calling thread, which must not be the AWT thread.
			initializeOffAwtThread();
			
			SwingUtilities.invokeLater(new Runnable() {

				@Override public void run() {
					
					// Replaces the old content wholesale instead of patching single photo rows.
					m_crud.removeAll();			
					m_crud.add(buildContent(), new CC().push().grow());
					GuiUtils.revalidateRootComponent
						(m_crud, GuiUtils.RootWindowResizeBehavior.MAKE_LARGER_AS_NECESSARY);
					
					/*
					 * Hide the busy glass pane of the parent dialog
					 */
					final JDialog root = (JDialog)GuiUtils.getRoot(m_crud);
					// Hides whichever glass pane the dialog has now, which covers both the action
					// panes and any pane set by the CRUD framework during upload.
					root.getGlassPane().setVisible(false);					
				}
			});			
		}
		
		@Override
		public JComponent buildPanelOnAwtThread() {
			
			m_crud = new JPanel(GuiUtils.createMigLayout
				(new LC().insets("0px").fill()));
			
			m_crud.add(buildContent(), new CC().push().grow());
			
			return m_crud;
		}

		/**
		 * Lays out the create button in cell (0,0), a 20px spacer in (0,1) and the scrollable
		 * photo list in (0,2).
		 */
		private JComponent buildContent() {
			
			final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
			
			// The create action wraps the upload form and its commit action, both bound to the
			// current user.
			final CrudActionMenuItem<UploadUserPhotoBean, UploadUserPhotoBean> create = 
				new CrudActionMenuItem<>(m_gc, 
										 UploadUserPhotoBean.class,
										 "shared.button.create",
										 CrudOperationType.CREATE_SINGLE_BEAN, 
										 new UploadUserPhotoPanelBuilder(m_bean.getUser()), 
										 new UploadUserPhotoCommitAction(this));
			
			// Starts with an empty selection, since creating a photo needs no existing bean.
			create.setInitParams(m_helpManager, null, retval, 
				new ConstantSelectedBeansProvider<UploadUserPhotoBean>(new HashSet<UploadUserPhotoBean>()));
			
			final JButton buttonCreate = new JButton(m_gc.getString("button.create.photo"));
			buttonCreate.addActionListener(create.getAction());
			
			retval.add(buttonCreate, new CC().cell(0, 0));
			
			// Row counter starts at -1 so the first ++row yields row 0.
			int row = -1;
			
			final JPanel content = new JPanel(GuiUtils.createMigLayout(new LC()
				.insets("0px").fill()));
			
			// First pass places only the primary photo; HashMap order decides the order of the
			// others.
			for(final UserPhoto photo: m_photos.values())
			{
				if(photo.getId().equals(m_bean.getUser().getPrimaryPhotoId())) 
					content.add(buildForPhoto(photo.getId()), new CC().cell(0, ++row));					
			}
			
			// Row still -1 means no photo matched the primary id, so a notice takes row 0 instead.
			if(0 > row)
				content.add(new JLabel(m_gc.getString("no.primary.photo")),
					new CC().cell(0, ++row));
			
			// Example with photos A, B, C and B primary: B is row 0, then separator 1, A 2,
			// separator 3, C 4.
			for(final UserPhoto photo: m_photos.values())
			{
				if(!photo.getId().equals(m_bean.getUser().getPrimaryPhotoId())) 
				{
					/*
					 * All non primary ones with a separator in between 
					 */
					content.add(new JSeparator(SwingConstants.HORIZONTAL),
						new CC().cell(0, ++row).growX());

					content.add(buildForPhoto(photo.getId()), new CC().cell(0, ++row));
				}
			}
			
			retval.add(new JLabel(), new CC().cell(0, 1).height("20px"));			
			retval.add(new JScrollPane(content), new CC().cell(0, 2).
				grow().push().maxWidth("800px").height("500px"));
					
			return retval;
		}

		/**
		 * Builds one photo's card: the image spans every row of column 0 and text plus buttons
		 * stack in column 1.
		 */
		private JPanel buildForPhoto(final UUID id) {
			
			int row = -1;
			
			final JPanel retval = new JPanel(GuiUtils.createMigLayout
				(new LC().insets("0px")));
			
			// Decoding failures are only logged here, so one bad image does not stop the panel
			// from being built.
			retval.add(new ImageLabel
				(ImageLabel.OnFailure.LOG_IT, m_images.get(id), 500, 500),
				new CC().cell(0, 0).spanY());
			
			final UserPhoto photo = m_photos.get(id);
			
			final JLabel titleLabel = new JLabel(m_gc.getString
				(photo.getId().equals(m_bean.getUser().getPrimaryPhotoId()) ? "primary.photo" :  "not.primary.photo"));
			
			titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
			retval.add(titleLabel, new CC().cell(1, ++row));
			// Empty labels with fixed heights act as vertical spacers between groups.
			retval.add(new JLabel(), new CC().cell(1, ++row).height("10px"));
			
			final JLabel dateLabel = new JLabel(m_gc.getString
				("crud.dateRegistered"));
			
			dateLabel.setFont(dateLabel.getFont().deriveFont(Font.BOLD));			
			retval.add(dateLabel, new CC().cell(1, ++row));
			retval.add(new JLabel(DateBeanTableToolTipProvider.
				getDate(photo.getDateRegistered())),
				new CC().cell(1, ++row));
			
			// Description rows are added only when a description exists, which moves the later
			// rows up by three.
			if(null != photo.getDescription())
			{
				retval.add(new JLabel(), new CC().cell(1, ++row).height("10px"));
			
				final JLabel descLabel = new JLabel(m_gc.getString
					("crud.description"));
				
				descLabel.setFont(descLabel.getFont().deriveFont(Font.BOLD));			
				retval.add(descLabel, new CC().cell(1, ++row));
				retval.add(new ReadOnlyTextArea
					(photo.getDescription()), new CC().cell(1, ++row));				
			}
			
			// the buttons
			retval.add(new JLabel(), new CC().cell(1, ++row).height("10px"));
			
			// A small bean carrying just the user id and photo id, which the action buttons use as
			// their target.
			final UploadUserPhotoBean bean = BeanFactory.newBean(UploadUserPhotoBean.class);
			bean.setUserId(m_bean.getUser().getId());
			bean.setId(photo.getId());						
			
			// Buttons appear only when a primary photo exists and this card is not it, so the
			// primary photo gets none, and with no primary photo no card gets buttons.
			if(null != m_bean.getUser().getPrimaryPhotoId() &&
					!m_bean.getUser().getPrimaryPhotoId().equals(photo.getId()))
			{
				final JButton buttonModify = new JButton(
						m_gc.getString("button.make.primary"));
				buttonModify.addActionListener(new MakePrimaryPhotoCommitAction(bean, this));
				retval.add(buttonModify, new CC().cell(1, ++row));
				
				retval.add(new JLabel(), new CC().cell(1, ++row).height("10px"));
			
				final JButton buttonDelete = new JButton(
						m_gc.getString("button.delete.photo"));
				buttonDelete.addActionListener(new DeletePhotoCommitAction(bean, this));
				
				retval.add(buttonDelete, new CC().cell(1, ++row));				
			}

			/*
			 * The rest is push.
			 */
			final JLabel pushLabel = new JLabel();			
			// The growing empty label takes the spare height, keeping the other rows packed at the
			// top.
			retval.add(pushLabel, new CC().cell(1, ++row).pushY());
			
			return retval;
		}		
	}
	
	/**
	 * Upload form for a new photo; its primary-photo state is captured when the create button is
	 * built, which each refresh redoes.
	 */
	private final class UploadUserPhotoPanelBuilder extends 
		BaseSingleBeanCrudPanelBuilder<UploadUserPhotoBean>
	{
		private final UUID m_userId;
		private final boolean m_hasPrimaryPhoto;
		
		private UploadUserPhotoPanelBuilder(final User user)
		{
			m_userId = user.getId();
			m_hasPrimaryPhoto = null != user.getPrimaryPhotoId();			
		}
		
		@Override
		protected void initializeOffAwtThread()
		{
			m_bean.setUserId(m_userId);
			// Without a current primary photo the form starts with makePrimary set to true.
			m_bean.setMakePrimary(!m_hasPrimaryPhoto);
		}		

		@Override public JComponent buildPanelOnAwtThread()
		{
			final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
			
			final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
			
			// The chooser writes the selected file into the bean's image property.
			builder.add("crud.photo", new UploadFileChooser
				(null, m_gc, "select.user.photo", m_bean, "image"));
			
			builder.add("crud.description", new BeanTextArea(m_bean, "description"));
			// Yes/no combo bound to makePrimary with no null choice, so the property stays true or
			// false.
			final BeanComboBox cbMakePrimaryPhoto = new BeanComboBox(BeanComboBoxModel.forBoolean
				(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean, "makePrimary", "shared.yes", "shared.no"));
			
			if(!m_hasPrimaryPhoto)
			{
				/*
				 * Without a primary photo the new one must become primary
				 */
				cbMakePrimaryPhoto.setEnabled(false);
			}			
			
			builder.add("crud.makePrimaryPhoto", cbMakePrimaryPhoto);
			
			return retval;
		}		
	}
	
	/**
	 * Uploads the photo entered in the form, optionally makes it primary, then refreshes the photo
	 * list.
	 */
	private final class UploadUserPhotoCommitAction extends
		BaseCustomCommitAction<UploadUserPhotoBean>
	{
		private final ManagePanelBuilder m_panelBuilder; 
		
		private UploadUserPhotoCommitAction(final ManagePanelBuilder panelBuilder) 
		{
			m_panelBuilder = panelBuilder; 
		}		
		
		@Override
		public void execute(final GuiConfiguration gc, 
			final Component componentInParentWindow,
			final Set<UploadUserPhotoBean> beans)
		{
			// Takes the single bean from the form; an empty set would throw here.
			final UploadUserPhotoBean bean = beans.iterator().next();
			final UserPhoto photo = BeanFactory.newBean(UserPhoto.class);
			// BeanCopier links the fresh UserPhoto and the form bean, and the random id set next
			// is what the upload and primary call then use.
			BeanCopier.copy(photo, bean);
			photo.setId(UUID.randomUUID());
			
			/*
			 * Check that the image can be decoded before uploading it.
			 */
			new ImageLabel(ImageLabel.OnFailure.THROW, bean.getImage(), 100, 100);
			
			// Because the decode check comes first, an unreadable image throws before anything is
			// sent.
			m_serviceManager.getService(UserPhotoService.class).upload
				(photo, bean.getImage());
			
			// Marks the commit partial once the upload has succeeded, ahead of the separate
			// primary-photo call that can still fail.
			partiallyCommitted();
			
			if(bean.isMakePrimary())
				m_serviceManager.getService(UserService.class).
					makePrimaryPhoto(bean.getUserId(), photo.getId());
			
			// Runs refresh directly, so the list reflects the new photo before the method returns.
			m_panelBuilder.refresh();
		}
	}
	
	/**
	 * Button listener that makes one photo primary on a worker thread while a busy pane blocks the
	 * dialog.
	 */
	private final class MakePrimaryPhotoCommitAction extends
		AwtCoupledActionListener
	{
		private final UploadUserPhotoBean m_bean;
		private final ManagePanelBuilder m_panelBuilder; 
		
		private MakePrimaryPhotoCommitAction(final UploadUserPhotoBean bean,
			final ManagePanelBuilder panelBuilder)
		{
			m_bean = bean;
			m_panelBuilder = panelBuilder;
		}		
		
		@Override
		public void actionPerformedOnAwtThread(ActionEvent e)
		{
			// A new glass pane is installed per click and passed on, so a failed refresh can hide
			// this exact pane.
			final BusyGlassPane glassPane = new BusyGlassPane();
			final JDialog root = (JDialog)GuiUtils.getRoot(m_panelBuilder.m_crud);
			root.setGlassPane(glassPane);
			glassPane.setVisible(true);
			
			// The service call runs on the shared work pool, not on the AWT thread.
			SystemWorkPool.getInstance().submit
			(new Runnable() {

			@Override public void run() {
				
				try
					{m_serviceManager.getService(UserPhotoService.class).
						makePrimaryPhoto(m_bean.getUserId(), m_bean.getId());}
				catch(final RuntimeException ex)
				{
					WindowManager.openErrorWindow(m_gc, 
							m_panelBuilder.m_crud, ex);
					// The finally block still runs after this return, so the list is refreshed
					// after a failure as well.
					return;
				}
				finally
					{m_panelBuilder.refreshAfterAction(glassPane);}
			}

			});
		}
	}
	
	/**
	 * Same flow as the make-primary action, but deletes the photo by its id.
	 */
	private final class DeletePhotoCommitAction extends
		AwtCoupledActionListener
	{
		private final UploadUserPhotoBean m_bean;
		private final ManagePanelBuilder m_panelBuilder; 
		
		private DeletePhotoCommitAction(final UploadUserPhotoBean bean,
			final ManagePanelBuilder panelBuilder)
		{
			m_bean = bean;
			m_panelBuilder = panelBuilder;
		}		
		
		@Override
		public void actionPerformedOnAwtThread(ActionEvent e)
		{
			final BusyGlassPane glassPane = new BusyGlassPane();
			final JDialog root = (JDialog)GuiUtils.getRoot(m_panelBuilder.m_crud);
			root.setGlassPane(glassPane);
			glassPane.setVisible(true);
			
			SystemWorkPool.getInstance().submit
			(new Runnable() {

			@Override public void run() {
				
				// Only the photo id from the card's bean is needed for the delete.
				try
					{m_serviceManager.getService(UserPhotoService.class).delete(m_bean.getId());}
				catch(final RuntimeException ex)
				{
					WindowManager.openErrorWindow(m_gc, 
							m_panelBuilder.m_crud, ex);
					// As with make-primary, refreshAfterAction in the finally block runs on both
					// success and failure.
					return;
				}
				finally
					{m_panelBuilder.refreshAfterAction(glassPane);}
			}

			});
		}
	}
}
