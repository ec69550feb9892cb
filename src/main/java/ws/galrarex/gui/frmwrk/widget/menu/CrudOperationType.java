package ws.galrarex.gui.frmwrk.widget.menu;

import ws.galrarex.util.lang.Validations;

/**
 * The main CRUD operations which our framework supports, plus a general operation indicating that the selected
 * bean(s) are to be managed elsewhere.
 */
public enum CrudOperationType
{
    CREATE_SINGLE_BEAN(
            RefreshBeansRequired.ONLY_UPON_COMMIT,
            0,
            Integer.MAX_VALUE),
    MODIFY_SINGLE_BEAN(
            RefreshBeansRequired.ALWAYS,
            1,
            1),
    MODIFY_MANY_BEANS(
            RefreshBeansRequired.ONLY_UPON_COMMIT,
            1,
            Integer.MAX_VALUE),
    DELETE_SINGLE_BEAN(
            RefreshBeansRequired.ONLY_UPON_COMMIT,
            1,
            1),
    DELETE_MANY_BEANS(
            RefreshBeansRequired.ONLY_UPON_COMMIT,
            1,
            Integer.MAX_VALUE),
    VIEW_SINGLE_BEAN(
            RefreshBeansRequired.NEVER,
            1,
            1),
    MANAGE_BEANS(
            RefreshBeansRequired.ALWAYS,
            0,
            Integer.MAX_VALUE);


    /**
     * How the beans must be refreshed after the operation, held by each constant below.
     */
    public enum RefreshBeansRequired
    {
        ALWAYS,
        ONLY_UPON_COMMIT,
        NEVER;
    }


    private final int m_minNumBeansSelected;
    private final int m_maxNumBeansSelected;
    private final RefreshBeansRequired m_refreshBeansRequired;

    /**
     * min and max are not checked against each other; every constant above keeps min <= max, and
     * no min is negative.
     */
    private CrudOperationType (RefreshBeansRequired refreshBeansRequired, int minNumBeansSelected, int maxNumBeansSelected)
    {
        Validations.verifyNotNull("Refresh beans required", refreshBeansRequired);

        m_refreshBeansRequired = refreshBeansRequired;
        m_minNumBeansSelected = minNumBeansSelected;
        m_maxNumBeansSelected = maxNumBeansSelected;
    }

    public int getMinNumBeansSelected ()
    {
        return m_minNumBeansSelected;
    }

    public int getMaxNumBeansSelected ()
    {
        return m_maxNumBeansSelected;
    }

    /**
     * Both bounds are inclusive. For example, DELETE_SINGLE_BEAN accepts exactly 1, while
     * CREATE_SINGLE_BEAN accepts 0 up to Integer.MAX_VALUE. A negative count is invalid for every
     * constant.
     */
    public boolean isNumberOfBeansSelectedValid (int numBeansSelected)
    {
        return (getMinNumBeansSelected() <= numBeansSelected) && (getMaxNumBeansSelected() >= numBeansSelected);
    }

    /**
     * Does this operation require at least one selected bean, meaning that the title bar name
     * can be suffixed with the name of the bean operated upon?
     */
    public boolean isTitleObjectNameSuffixRequired ()
    {
        // Only a minimum of exactly 1 counts, so CREATE_SINGLE_BEAN and MANAGE_BEANS, with minimum
        // 0, get no suffix.
        return (1 == this.getMinNumBeansSelected());
    }
    
    public RefreshBeansRequired getRefreshBeansRequired ()
    {
        return m_refreshBeansRequired;
    }
}
