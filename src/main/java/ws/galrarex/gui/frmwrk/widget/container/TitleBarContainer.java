/*
 * Builds a content pane whose top row is a title bar with the configured title, a status label, an
 * auto-refresh mode combo box and a refresh icon, and leaves the content and its refresh work to
 * subclasses. All instances share static state: a set of visible containers, one periodic
 * refresher run by a recurring executor, and one F5 keystroke action. The icon, F5 and each
 * periodic tick lead to refresh, which throttles calls, runs refreshInternal and updates the
 * status label on the AWT thread. A tick refreshes a container only when its mode interval has
 * passed or a global invalidation came after its last refresh.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.gui.AutoRefreshBean;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.gui.frmwrk.app.ContentPaneMediatorVisibilityObservable;
import ws.galrarex.gui.frmwrk.app.ContentPaneTitleProvider;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.PartialLineBorder;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.keystroke.BaseKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.widget.ui.ButtonLineBorder;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.RecurringRunnableExecutor;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * Provides a mechanism to present a title bar populated with labels, fields, icons that controls the display of content underneath.
 */
public abstract class TitleBarContainer extends JPanel implements ContentPaneMediatorVisibilityObservable
{
    /**
     * Starts from the default mode, then replaces it with any mode stored for this title key. It
     * fills the status label before the title bar is built. The keystroke is installed later on
     * the AWT event thread.
     */
    protected TitleBarContainer( final AutoRefreshMode mostGranularAutoRefreshModeAllowed, final AutoRefreshMode defaultAutoRefreshMode,
            final GuiConfiguration gc, final ContentPaneTitleProvider contentPaneTitleProvider )
    {
        super( GuiUtils.createMigLayout( new LC().fill().insets( "0px" ).gridGapX( "0px" ).gridGapY( "0px" ) ) );
        m_legalAutoRefreshModes = getLegalSelections( mostGranularAutoRefreshModeAllowed );
        m_autoRefresh.setMode( defaultAutoRefreshMode );
        m_gc = gc;
        m_titleConfigKey = contentPaneTitleProvider.getTitleConfigKey();
        Validations.verifyNotNull( "Gui config", m_gc );
        // The reference to the shared executor keeps it reachable from every instance; it was
        // started when the class was initialized.
        Validations.verifyNotNull( "Don't GC me", EXECUTOR );
        loadAutoRefreshModeFromHistory();
        // Runs synchronously here so the status label already has text when the title bar first
        // appears.
        m_refreshCompletedResponder.run();
        addTitleBar();
        final JComponent component = this;
        initRefreshKeystrokeAction();
        SwingUtilities.invokeLater( new Runnable()
        {
            @Override
            public void run()
            {
                KeystrokeActionUtils.install( component, s_refreshKeystrokeAction );
            }
        } );
    }

    /**
     * Creates one action on first use and shares it among all instances; it locks on
     * VISIBLE_CONTAINERS so that two constructors on different threads cannot both create it.
     */
    private static void initRefreshKeystrokeAction()
    {
        synchronized ( VISIBLE_CONTAINERS )
        {
            if ( null == s_refreshKeystrokeAction )
            {
                s_refreshKeystrokeAction = new RefreshKeystrokeAction();
            }
        }
    }

    private void addTitleBar()
    {
        // The title bar sits in cell (0,0) of this panel's grid, stretches to full width and stays
        // 30px high.
        add( createTitleBar(), new CC().cell( 0, 0 ).growX().height( "30px" ) );
    }

    /**
     * Walks the enum constants in declaration order and keeps the given mode plus every constant
     * after it. For constants A, B, C, D and argument B, the result is {B, C, D}. The argument is
     * one of the constants and cannot be null, so the result is never empty.
     */
    private static Set<AutoRefreshMode> getLegalSelections( final AutoRefreshMode mostGranularAutoRefreshModeAllowed )
    {
        Validations.verifyNotNull( "Mode", mostGranularAutoRefreshModeAllowed );
        final Set<AutoRefreshMode> retval = new HashSet<AutoRefreshMode>();
        for ( final AutoRefreshMode mode : AutoRefreshMode.values() )
        {
            if ( mode == mostGranularAutoRefreshModeAllowed )
            {
                retval.add( mode );
            }
            // This also adds the matching mode a second time, which the set ignores.
            if ( !retval.isEmpty() )
            {
                retval.add( mode );
            }
        }
        return retval;
    }

    /**
     * A failure leaves m_lastRecordedAutoRefreshMode null, so the first periodic tick writes the
     * current mode to preferences.
     */
    private void loadAutoRefreshModeFromHistory()
    {
        try
        {
            // The key is this pane's title key under the BeanTableContainer class. The fallback
            // string is handed to valueOf, and any name that matches no constant throws and is
            // logged below.
            final String lastAutoRefreshMode = Preferences.get( BeanTableContainer.class, m_titleConfigKey, "no.cp.history" );
            m_autoRefresh.setMode( AutoRefreshMode.valueOf( lastAutoRefreshMode ) );
            m_lastRecordedAutoRefreshMode = m_autoRefresh.getMode();
            LOG.info( "Set auto-refresh mode from history to " + lastAutoRefreshMode + "." );
        }
        catch ( final Exception ex )
        {
            LOG.info(
                    "Could not set auto refresh mode to last known setting.  This is normal if this is the first time this content pane has been brought up.",
                    ex );
        }
    }

    /**
     * Columns run left to right: title, a fixed 50px gap, a spacer that takes up spare width, the
     * 350px status area aligned to the trailing edge, the mode combo box, and the refresh icon.
     * Because col starts at -1, the first ++col gives column 0.
     */
    private JPanel createTitleBar()
    {
        final JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC().fill() ) );
        retval.setBackground( m_gc.getColor( "shared.color.galrarex.mediumBlue" ) );
        final JLabel title = new JLabel( m_gc.getString( m_titleConfigKey ) );
        final JLabel refresh = new JLabel( m_gc.getIcon( "shared.image.refresh" ) );
        title.setForeground( Color.WHITE );
        final JPanel pRefresh = new JPanel( GuiUtils.createMigLayout( new LC().insets( "0px" ) ) );
        pRefresh.setBackground( m_gc.getColor( "shared.color.galrarex.lightestGrey" ) );
        refresh.addMouseListener( new RefreshActionListener() );
        refresh.setBorder( new ButtonLineBorder( m_gc, ButtonLineBorder.BorderType.MINIMAL_BORDER ) );
        pRefresh.add( refresh );
        title.setFont( title.getFont().deriveFont( Font.PLAIN, 18f ) );
        m_refreshCompletedResponder.m_label.setForeground( Color.WHITE );
        m_refreshCompletedResponder.m_label.setBackground( retval.getBackground() );
        final JPanel refreshCompletedLabelContainer = new JPanel( GuiUtils.createMigLayout( new LC().insets( "0px" ).fill() ) );
        refreshCompletedLabelContainer.setBackground( retval.getBackground() );
        refreshCompletedLabelContainer.add( m_refreshCompletedResponder.m_label, new CC().alignX( "trailing" ) );
        // Bound to the "mode" property of m_autoRefresh and limited to the legal modes, so a
        // selection changes the mode that later periodic ticks read.
        final BeanComboBox cbAutoRefresh = new BeanComboBox( BeanComboBoxModel.forEnum( m_gc, new ComboBoxNullSelectionDisallowed( m_gc ),
                m_autoRefresh, "mode", m_legalAutoRefreshModes ) );
        int col = -1;
        retval.add( title, new CC().cell( ++col, 0 ).alignY( "center" ) );
        final JLabel widthLabel = new JLabel();
        retval.add( widthLabel, new CC().cell( ++col, 0 ).width( "50px" ) );
        final JLabel spacerLabel = new JLabel();
        retval.add( spacerLabel, new CC().cell( ++col, 0 ).pushX() );
        retval.add( refreshCompletedLabelContainer, new CC().cell( ++col, 0 ).width( "350px" ).growX() );
        retval.add( cbAutoRefresh, new CC().cell( ++col, 0 ) );
        retval.add( pRefresh, new CC().cell( ++col, 0 ).alignY( "center" ) );
        retval.setBorder( new PartialLineBorder( false ) );
        return retval;
    }

    /**
     * Visibility controls which containers the periodic refresher and F5 will touch. A container
     * that becomes visible gets an immediate refresher run and does not wait for the next executor
     * tick.
     */
    @Override
    public void contentPaneVisible( final boolean visible )
    {
        synchronized ( VISIBLE_CONTAINERS )
        {
            if ( visible )
            {
                LOG.info( getClass().getSimpleName() + " has become visible within the context of a " + BeanTableContainer.class.getSimpleName()
                        + "." );
                VISIBLE_CONTAINERS.add( this );
                SystemWorkPool.getInstance().submit( PERIODIC_TITLE_BAR_CONTAINER_REFRESHER );
            }
            else
            {
                LOG.info( getClass().getSimpleName() + " has become invisible within the context of a " + BeanTableContainer.class.getSimpleName()
                        + "." );
                VISIBLE_CONTAINERS.remove( this );
            }
        }
    }

    /**
     * Bound to F5. It refreshes every visible container on a work-pool thread, showing progress,
     * so the AWT thread is not blocked.
     */
    private static final class RefreshKeystrokeAction extends BaseKeystrokeAction
    {
        private RefreshKeystrokeAction()
        {
            super( "F5" );
        }

        @Override
        public void actionPerformedOnAwtThread( final ActionEvent e )
        {
            SystemWorkPool.getInstance().submit( new Runnable()
            {
                @SuppressWarnings( "synthetic-access" )
                @Override
                public void run()
                {
                    final Set<TitleBarContainer> containers;
                    synchronized ( VISIBLE_CONTAINERS )
                    {
                        // Copies the set under the lock and refreshes outside it, so slow
                        // refreshes neither hold up visibility changes nor iterate a set that is
                        // being changed.
                        containers = new HashSet<TitleBarContainer>( VISIBLE_CONTAINERS );
                    }
                    for ( final TitleBarContainer c : containers )
                    {
                        c.refresh( true );
                    }
                }
            } );
        }
    }

    private static final class PeriodicTitleBarContainerRefresher implements Runnable
    {

        /**
         * Synchronized because the single shared instance runs from executor ticks and from extra
         * submissions in contentPaneVisible and invalidateAllStaleScreens. Those runs therefore
         * happen one at a time.
         */
        @SuppressWarnings( "synthetic-access" )
        @Override
        public synchronized void run()
        {
            final Set<TitleBarContainer> containers;
            synchronized ( VISIBLE_CONTAINERS )
            {
                containers = new HashSet<TitleBarContainer>( VISIBLE_CONTAINERS );
            }
            for ( final TitleBarContainer container : containers )
            {
                container.performPeriodicRefresh();
            }
        }
    }

    /**
     * Called on every tick. A refresh is skipped only if the time since the last refresh is within
     * the mode's seconds and no invalidation has happened since it. For a 60s mode, a refresh 30s
     * ago and an invalidation 120s ago, the label is only updated. If the invalidation was 10s
     * ago, 30s exceeds 10s and refresh(false) runs.
     */
    private void performPeriodicRefresh()
    {
        recordAutoRefreshMode();
        if ( m_durationSinceLastRefresh.getElapsedSeconds() <= m_autoRefresh.getMode().getSecs()
                && m_durationSinceLastRefresh.getElapsedNanos() <= DURATION_SINCE_LAST_INVALIDATION.getElapsedNanos() )
        {
            // On a skip, the label is still redrawn so its elapsed-time text moves forward.
            SwingUtilities.invokeLater( m_refreshCompletedResponder );
        }
        else
        {
            LOG.info( getClass().getSimpleName() + " requires an automatic refresh." );
            refresh( false );
        }
    }

    /**
     * Writes to preferences only when the combo selection differs from the mode last written or
     * loaded, so a tick every second does not rewrite an unchanged value.
     */
    private void recordAutoRefreshMode()
    {
        if ( m_lastRecordedAutoRefreshMode == m_autoRefresh.getMode() )
        {
            return;
        }
        m_lastRecordedAutoRefreshMode = m_autoRefresh.getMode();
        Preferences.put( BeanTableContainer.class, m_titleConfigKey, m_autoRefresh.getMode().toString() );
    }

    private final class RefreshBegunResponder implements Runnable
    {
        @SuppressWarnings( "synthetic-access" )
        @Override
        public void run()
        {
            refreshBegun();
        }
    }

    private void refreshBegun()
    {
        m_refreshCompletedResponder.m_label.setText( "Refreshing now..." );
    }

    /**
     * While this returns true, the status label shows the in-progress text and not the elapsed
     * time.
     */
    protected abstract boolean isRefreshInProgress();

    /**
     * Shared per instance and run on the AWT thread; it also owns the status label that the title
     * bar lays out.
     */
    private final class RefreshCompletedResponder implements Runnable
    {
        @SuppressWarnings( "synthetic-access" )
        @Override
        public void run()
        {
            if ( isRefreshInProgress() )
            {
                refreshBegun();
            }
            else
            {
                m_label.setText( MessageFormat.format( m_gc.getString( "shared.lastRefreshed" ), m_durationSinceLastRefresh ) );
            }
            m_label.revalidate();
            m_label.repaint();
        }

        private final JLabel m_label = new JLabel();
    }

    private final class RefreshActionListener extends MouseAdapter
    {
        @SuppressWarnings( "synthetic-access" )
        @Override
        public void mouseClicked( final MouseEvent e )
        {
            SystemWorkPool.getInstance().submit( new Runnable()
            {
                @Override
                public void run()
                {
                    refresh( true );
                }
            } );
        }
    }

    /**
     * Returns at once if the last reset was under one second ago, which absorbs F5, click and tick
     * requests that arrive close together. The first reset makes callers that arrive during the
     * work return early; the second makes the elapsed time shown afterwards count from completion.
     * refreshInternal runs on the calling thread, which for F5, clicks and ticks is a work-pool
     * thread.
     */
    public final void refresh( final boolean showRefreshProgress )
    {
        if ( 1 > m_durationSinceLastRefresh.getElapsedSeconds() )
        {
            return;
        }
        m_durationSinceLastRefresh.reset();
        GuiUtils.invokeLaterOnAwtThread( new RefreshBegunResponder() );
        refreshInternal( showRefreshProgress );
        m_durationSinceLastRefresh.reset();
        GuiUtils.invokeLaterOnAwtThread( m_refreshCompletedResponder );
    }

    /**
     * Subclasses reload their content here; the flag is true for F5 and icon clicks and false for
     * automatic refreshes.
     */
    protected abstract void refreshInternal( boolean showRefreshProgress );

    /**
     * Resetting the shared invalidation clock makes every container last refreshed before this
     * call count as stale, and the refresher submitted here handles the visible ones at once.
     */
    public static void invalidateAllStaleScreens()
    {
        LOG.info( "Invalidated all stale screens." );
        DURATION_SINCE_LAST_INVALIDATION.reset();
        SystemWorkPool.getInstance().submit( PERIODIC_TITLE_BAR_CONTAINER_REFRESHER );
    }

    private final AutoRefreshBean m_autoRefresh = BeanFactory.newBean( AutoRefreshBean.class );
    private final Set<?> m_legalAutoRefreshModes;
    private final RefreshCompletedResponder m_refreshCompletedResponder = new RefreshCompletedResponder();
    private final Duration m_durationSinceLastRefresh = new Duration().setReducedGranularity();
    protected final String m_titleConfigKey;
    protected final GuiConfiguration m_gc;
    private static RefreshKeystrokeAction s_refreshKeystrokeAction;
    /**
     * Volatile because it is read and written on work-pool threads during ticks and set on the
     * constructing thread.
     */
    private volatile AutoRefreshMode m_lastRecordedAutoRefreshMode;
    /**
     * Measures time since the last invalidateAllStaleScreens call, for all instances together.
     */
    private final static Duration DURATION_SINCE_LAST_INVALIDATION = new Duration();

    /**
     * Holds the containers currently visible, and also serves as the lock for itself and for
     * creating the keystroke action.
     */
    private final static Set<TitleBarContainer> VISIBLE_CONTAINERS = new HashSet<TitleBarContainer>();

    private static final PeriodicTitleBarContainerRefresher PERIODIC_TITLE_BAR_CONTAINER_REFRESHER = new PeriodicTitleBarContainerRefresher();
    /**
     * Started during class initialization with a period argument of 1000, and drives
     * performPeriodicRefresh for every visible container.
     */
    private static final RecurringRunnableExecutor EXECUTOR = new RecurringRunnableExecutor( PERIODIC_TITLE_BAR_CONTAINER_REFRESHER, 1000L )
            .start();
    protected final static Logger LOG = Logger.getLogger( TitleBarContainer.class );
}
