/*
 * Combo box model that keeps no selection of its own: the selected item is read from, and written
 * to, one property of a bean through reflection each time it is asked for. Factory methods fill a
 * fixed element list with display-text/value pairs built from an enum, a boolean or a collection
 * of beans, optionally after a null element at index 0; the base model's add and remove methods
 * are refused. Size and element lookups go through an optional filter that still keeps the element
 * matching the current bean value. A null element whose null value isn't a valid choice acts as a
 * placeholder and is dropped once the bean holds a non-null value.
 */
package ws.galrarex.gui.frmwrk.widget.combobox;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Hidden;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.reflect.ReflectUtils;

/**
 * Combo box model bound to a property of a bean.
 *
 */
@SuppressWarnings("serial")
public final class BeanComboBoxModel extends DefaultComboBoxModel<Object> {

    /**
     * Optional predicate over element values, set only from the AWT thread; null shows every
     * element.
     */
    private volatile UnaryPredicate<Object> m_filter;
    /**
     * True for enum and custom-bean models, false for boolean ones; BeanComboBox reads it to
     * decide on auto-completion.
     */
    private final boolean                   m_autoCompleteAllowed;

    /**
     * Bean and property are checked here first, so every factory fails on them before its own
     * checks.
     */
    private BeanComboBoxModel(final boolean autoCompleteAllowed, final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property)
    {
        Validations.verifyNotNull("Bean", bean);
        Validations.verifyNotNull("Property", property);
        this.m_autoCompleteAllowed = autoCompleteAllowed;
        // The null element reuses the null selection's text and carries a null value, so selecting
        // it writes null to the bean.
        this.m_nullElement =
            (null == nullSelection) ? null : new ComboBoxElement(nullSelection.getDisplayText(), null);
        this.m_bean = bean;
        this.m_property = property;
        // Without a null selection, null is never a valid choice and no null element is listed.
        if (null == nullSelection) {
            this.m_nullValidSelection = false;
        } else {
            // Index 0 is where removeNullSelectionIfNoLongerValid looks for the placeholder, so it
            // is added before any other element.
            this.m_elements.add(0, this.m_nullElement);
            this.m_nullValidSelection = nullSelection.isNullValidSelection();
        }
    }

    /**
     * @return Creates combo box for the specified enumeration type.
     */
    public static BeanComboBoxModel forEnum(final GuiConfiguration gc, final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property)
    {
        // A null set of legal selections lists every enum constant not marked Hidden.
        return forEnum(gc, nullSelection, bean, property, null);
    }

    /**
     * @return Creates combo box for the specified enumeration type.
     */
    public static BeanComboBoxModel forEnum(final GuiConfiguration gc, final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property, final Set<?> legalSelections)
    {
        // The enum type is taken from the reader's return type, so a property of any other type is
        // rejected here.
        final Method reader = BeanUtils.getReader(bean.getClass(), property);
        if (!reader.getReturnType().isEnum()) {
            throw new IllegalArgumentException("Not an enum bean property: " + bean.getClass().getSimpleName() + "."
                + property);
        }
        return forEnum(gc, nullSelection, bean, property, legalSelections, reader.getReturnType());
    }

    /**
     * @return Creates combo box for the specified enumeration type.
     */
    public static BeanComboBoxModel forEnum(final GuiConfiguration gc, final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property, final Set<?> legalSelections, final Class<?> enumType)
    {
        // Enum models allow auto-completion.
        final BeanComboBoxModel retval = new BeanComboBoxModel(true, nullSelection, bean, property);
        Validations.verifyNotNull("Gui config", gc);

        if (!enumType.isEnum()) {
            throw new IllegalArgumentException("Not an enum type: " + enumType.getName());
        }
        for (final Object e : enumType.getEnumConstants()) {
            // A null legalSelections admits every constant; otherwise only those in the set, e.g.
            // {RED} out of RED and GREEN keeps just RED.
            if (null == legalSelections || legalSelections.contains(e)) {

                try {
                    // Each enum constant is a public field of its type, so its annotations are
                    // found by the constant's name; any reflection failure is rethrown unchecked.
                    if (enumType.getField(((Enum<?>) e).name()).isAnnotationPresent(Hidden.class)) {
                        // Field is hidden. Don't show in list.
                        continue;
                    }
                } catch (final Exception ex) {
                    throw new RuntimeException(ex);
                }

                // Constants are listed in declaration order, each with display text looked up in
                // the GUI configuration.
                final String displayText = gc.getEnum(e);
                retval.m_elements.add(new ComboBoxElement(displayText, e));
            }
        }
        // If the bean already holds a non-null value and null isn't a valid choice, the
        // placeholder is dropped at once.
        retval.removeNullSelectionIfNoLongerValid();
        return retval;
    }

    /**
     * @return Creates combo box for the specified boolean property.
     */
    public static BeanComboBoxModel forBoolean(final GuiConfiguration gc, final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property)
    {
        // Uses the shared enabled and disabled texts for true and false.
        return forBoolean(gc, nullSelection, bean, property, "shared.enabled", "shared.disabled");
    }

    /**
     * @return Creates combo box for the specified boolean property.
     */
    public static BeanComboBoxModel forBoolean(final GuiConfiguration gc, final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property, final String trueValueConfigKey,
        final String falseValueConfigKey)
    {
        // Boolean models never auto-complete, so a non-editable BeanComboBox on one keeps plain
        // selection.
        final BeanComboBoxModel retval = new BeanComboBoxModel(false, nullSelection, bean, property);
        Validations.verifyNotNull("Gui config", gc);
        final Method reader = BeanUtils.getReader(bean.getClass(), property);
        // Primitive boolean is mapped to Boolean first, so both boolean and Boolean properties
        // pass.
        if (Boolean.class != ReflectUtils.toNonPrimitiveType(reader.getReturnType())) {
            throw new IllegalArgumentException("Not a boolean bean property: " + bean.getClass().getSimpleName() + "."
                + property);
        }
        // True is listed before false, after the null element if there is one.
        retval.m_elements.add(new ComboBoxElement(gc.getString(trueValueConfigKey), Boolean.TRUE));
        retval.m_elements.add(new ComboBoxElement(gc.getString(falseValueConfigKey), Boolean.FALSE));
        retval.removeNullSelectionIfNoLongerValid();
        return retval;
    }

    /**
     * @return Creates combo box based on 'name' property of selectable beans.
     */
    public static BeanComboBoxModel forIdentifiable(final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property,
        final Set<? extends SimpleBeanSafeToProxy> selectableBeans)
    {
        // Shows each selectable bean's name property.
        return forIdentifiable(nullSelection, bean, property, selectableBeans, "name");
    }

    /**
     * @return Creates combo box based on the given display property of selectable beans.
     */
    public static BeanComboBoxModel forIdentifiable(final ComboBoxNullSelection nullSelection,
        final SimpleBeanSafeToProxy bean, final String property,
        final Set<? extends SimpleBeanSafeToProxy> selectableBeans, final String selectableBeanDisplayProperty)
    {
        // Identifiable beans are sorted, write their id property as the value and use no nested
        // property.
        return forCustom(nullSelection, bean, property, selectableBeans, null, selectableBeanDisplayProperty, "id",
            true);
    }

    /**
     * Builds elements from a collection of beans: each is optionally replaced by a nested property
     * value, then yields display text and a value through two more properties. E.g. with display
     * prop name and value prop id, a bean named Alpha with id 7 becomes an element shown as Alpha
     * that writes 7 to the bound property.
     */
    @SuppressWarnings("unchecked")
    public static BeanComboBoxModel forCustom(final ComboBoxNullSelection nullSelection, final SimpleBeanSafeToProxy bean,
        final String property, final Collection<? extends SimpleBeanSafeToProxy> selectableBeans,
        final String selectableBeanNestedProp, final String selectableBeanDisplayProp,
        final String selectableBeanValueProp, final boolean sort)
    {
        // Custom models allow auto-completion.
        final BeanComboBoxModel retval = new BeanComboBoxModel(true, nullSelection, bean, property);
        Validations.verifyNotNull("Selectable beans", selectableBeans);
        Validations.verifyNotNull("Selectable bean display prop", selectableBeanDisplayProp);
        Validations.verifyNotNull("Selectable bean value prop", selectableBeanValueProp);

        final List<Object> beans = new ArrayList<Object>();
        for (Object o : selectableBeans) {
            // With a nested property, the listed bean is the value read from it, which must itself
            // be a SimpleBeanSafeToProxy; a null nested value fails in getClass and, like any
            // failure here, is rethrown unchecked.
            if (null != selectableBeanNestedProp) {
                final Method reader = BeanUtils.getReader(o.getClass(), selectableBeanNestedProp);
                try {
                    o = reader.invoke(o);
                    if (!SimpleBeanSafeToProxy.class.isAssignableFrom(o.getClass())) {
                        throw new RuntimeException("Not a " + SimpleBeanSafeToProxy.class.getSimpleName() + ": " + o);
                    }
                } catch (final Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
            // Only the first collected bean is checked for display and value readers; a later bean
            // lacking one fails in the loop below with a wrapped exception.
            if (beans.isEmpty()) {
                if (null == BeanUtils.getReader(o.getClass(), selectableBeanDisplayProp)) {
                    // Check to make sure there is a reader on this property.
                    throw new RuntimeException("No reader for property '" + selectableBeanDisplayProp + "' on " + o
                        + ".");
                }
                if (null == BeanUtils.getReader(o.getClass(), selectableBeanValueProp)) {
                    // Check to make sure there is a reader on this property.
                    throw new RuntimeException("No reader for property '" + selectableBeanValueProp + "' on " + o
                        + ".");
                }
            }
            beans.add(o);
        }

        // Sorting uses the default comparator for the first bean's class and is skipped for an
        // empty list.
        if (!beans.isEmpty() && sort) {
            final Class<Object> clazz = (Class<Object>) beans.iterator().next().getClass();
            Collections.sort(beans, BeanComparator.createDefaultComparator(clazz));
        }
        for (final Object b : beans) {
            final Method mName = BeanUtils.getReader(b.getClass(), selectableBeanDisplayProp);
            final Method mValue = BeanUtils.getReader(b.getClass(), selectableBeanValueProp);
            final String name;
            final Object value;
            try {
                final Object rawValue = mName.invoke(b);
                // A null display value is refused because an element needs non-null text; the
                // value itself may be null.
                if (null == rawValue) {
                    throw new NullPointerException("Name prop for bean cannot be null.");
                }
                name = rawValue.toString();
                value = mValue.invoke(b);
            } catch (final Exception ex) {
                throw new RuntimeException("Failed to get value from " + b + "." + selectableBeanDisplayProp + ".", ex);
            }
            retval.m_elements.add(new ComboBoxElement(name, value));
        }
        // Order matters: auto-selecting a lone option gives the bean a value, so the next call can
        // drop a placeholder that is no longer valid.
        retval.autoSelectIfOnlyOneOption();
        retval.removeNullSelectionIfNoLongerValid();
        // Only models built without a null selection reach this; if the bean value matches no
        // element, getSelectedItem returns the raw value, and a null or empty-text result makes
        // the first shown element the selection, written to the bean.
        if ((null == retval.m_nullElement) && (0 < retval.getSize())) {
            final Object selectedItem = retval.getSelectedItem();
            if ((null == selectedItem) || (selectedItem.toString().isEmpty())) {
                // Without a null element, select the first element when nothing is selected.
                retval.setSelectedItem(retval.getElementAt(0));
            }

        }
        return retval;
    }

    /**
     * Runs only when null isn't a valid choice and the bean value is still null. Of the shown
     * elements with non-null values, a lone survivor is selected and written to the bean; e.g. a
     * placeholder plus one bean leaves one candidate, so that bean is chosen.
     */
    private void autoSelectIfOnlyOneOption() {
        if (!this.m_nullValidSelection && (null == this.getCurrentBeanPropertyValue())) {
            final List<ComboBoxElement> elements = this.getFilteredElements();
            // Iterates a copy because null-valued elements are removed from the list being
            // counted; that list is a fresh one from getFilteredElements, so m_elements is
            // untouched.
            for (final ComboBoxElement e : new ArrayList<>(elements)) {
                if (null == e.m_value) {
                    // Null elements aren't allowed.
                    elements.remove(e);
                }
            }
            if (1 == elements.size()) {
                this.setSelectedItem(elements.get(0));
            }
        }
    }

    /**
     * Drops the placeholder at index 0 when null isn't a valid choice and the bean now holds a
     * value; while the bean is still null, getSelectedItem returns the placeholder and it stays.
     */
    private void removeNullSelectionIfNoLongerValid() {
        if ((null != this.m_nullElement) && !this.m_nullValidSelection) {

            final Object selection = this.getSelectedItem();
            // A null value at index 0 shows the placeholder is still listed.
            if (!this.m_elements.isEmpty() && (null == this.m_elements.get(0).m_value) && (null != selection)) {
                if (ComboBoxElement.class.isAssignableFrom(selection.getClass())
                    && (null == ((ComboBoxElement) selection).m_value))
                {
                    // The null element is still selected; keep it.
                    return;
                }
                // Need to remove the null element:
                LOG.info("Null is no longer a valid selection for " + BeanFactory.getApi(this.m_bean.getClass()) + "."
                    + this.m_property + ".");
                // Listeners are told the contents from index 0 on changed, so an open list redraws
                // without the placeholder.
                this.m_elements.remove(0);
                fireContentsChanged(this, 0, this.getSize());
            }
        }
    }

    /**
     * The bean, not the base model, holds the selection, so the chosen value is written to the
     * bean property before anything else.
     */
    @Override
    public void setSelectedItem(final Object anObject) {
        Object o = anObject;
        // A null request maps to the null element, or stays null when the model has none.
        if (null == anObject) {
            o = this.m_nullElement;
        }
        // Elements compare by identity, so only this model's own element objects are unwrapped to
        // their value; anything else, such as text typed into an editable box, is written to the
        // bean as it is.
        final Object value = (this.m_elements.contains(o)) ? ((ComboBoxElement) o).m_value : o;
        final Method writer = BeanUtils.getWriter(this.m_bean.getClass(), this.m_property);
        try {
            writer.invoke(this.m_bean, value);
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
        LOG.info("Wrote value " + value + " onto "
            + BeanFactory.getApi(this.m_bean.getClass()).getSimpleName() + "." + this.m_property
            + ".");
        // The base model is updated after the bean write, so any change event it fires goes out
        // once the bean already holds the new value.
        super.setSelectedItem(o);
        // Choosing a non-null value here is what drops a disallowed placeholder.
        this.removeNullSelectionIfNoLongerValid();
    }

    /**
     * Maps the bean's current value back to the first element with an equal value, matching null
     * to a null-valued element; the unfiltered list is searched, so a filtered-out element can
     * still be returned.
     */
    @Override
    public Object getSelectedItem() {
        final Object value = this.getCurrentBeanPropertyValue();
        for (final ComboBoxElement cbe : this.m_elements) {
            if (null == value) {
                if (null == cbe.m_value) {
                    return cbe;
                }
            } else if (value.equals(cbe.m_value)) {
                return cbe;
            }
        }
        // With no matching element, the raw bean value is returned, e.g. free text from an
        // editable box.
        return value;
    }

    /**
     * Reads the bound property by reflection on every call, so the model follows changes made to
     * the bean elsewhere; reader failures are rethrown unchecked.
     */
    private Object getCurrentBeanPropertyValue() {
        final Method reader = BeanUtils.getReader(this.m_bean.getClass(), this.m_property);
        try {
            return reader.invoke(this.m_bean);
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Size and indexed access rebuild the filtered list on each call, so both depend on the
     * current filter and bean value.
     */
    @Override
    public int getSize() {
        return this.getFilteredElements().size();
    }

    @Override
    public Object getElementAt(final int index) {
        return this.getFilteredElements().get(index);
    }

    /**
     * Elements are fixed by the factory methods; all four list mutators are refused.
     */
    @Override
    public void addElement(final Object item) {
        throw new UnsupportedOperationException("Method call not supported.");
    }

    @Override
    public void removeElement(final Object obj) {
        throw new UnsupportedOperationException("Method call not supported.");
    }

    @Override
    public void insertElementAt(final Object item, final int index) {
        throw new UnsupportedOperationException("Method call not supported.");
    }

    @Override
    public void removeElementAt(final int index) {
        throw new UnsupportedOperationException("Method call not supported.");
    }

    /**
     * Returns the null element even after it has been dropped from the list; null means the model
     * was built without a null selection, which BeanComboBox checks against editability.
     */
    public ComboBoxElement getComboBoxNullSelection() {
        return this.m_nullElement;
    }

    /**
     * Pairs display text with the value written to the bean; toString gives the text the default
     * renderer shows, and equality is identity since equals isn't overridden.
     */
    @SuppressWarnings("static-method")
    static final class ComboBoxElement {

        private final String m_displayText;
        private final Object m_value;

        /**
         * Display text must not be null; the value may be null, which marks the null element.
         */
        private ComboBoxElement(final String displayText, final Object value) {
            this.m_displayText = displayText;
            this.m_value = value;
            Validations.verifyNotNull("Display text", this.m_displayText);
        }

        @Override
        public String toString() {
            return this.m_displayText;
        }

    }

    boolean isAutoCompleteAllowed() {
        return this.m_autoCompleteAllowed;
    }

    /**
     * Applies the specified filter to the model. Only selectable elements which pass the filter will be available.
     * The element matching the current bean value is kept even if it does not pass the filter.
     *
     * Only the AWT thread may invoke this method.
     */
    public BeanComboBoxModel setSelectableValuesFilter(final UnaryPredicate<Object> filter) {
        // Throws unless called on the AWT thread, so the filter changes only where Swing reads the
        // model.
        GuiUtils.verifyRunningOnAWTThread();
        this.m_filter = filter;
        // Integer.MAX_VALUE as the end index tells listeners the whole list may have changed,
        // since the shown size can grow or shrink.
        fireContentsChanged(this, 0, Integer.MAX_VALUE);
        return this;
    }

    /**
     * @return A list of filtered elements which passed the selectable values filter.
     */
    private List<ComboBoxElement> getFilteredElements() {

        // Read once so every element is compared against the same bean value.
        final Object currentValue = this.getCurrentBeanPropertyValue();
        final List<ComboBoxElement> retval = new ArrayList<ComboBoxElement>();
        for (final ComboBoxElement e : this.m_elements) {
            if (null != this.m_filter && !this.m_filter.test(e.m_value)) {
                // A filtered-out element is still shown when it matches the current value: the
                // null element while the bean is null, or the element equal to the bean value.
                // E.g. a filter passing only even ids with the bean at id 3 still shows the id 3
                // element.
                if (null == e.m_value && null == currentValue) {
                    // use the null value.
                } else if (null != e.m_value && e.m_value.equals(currentValue)) {
                    // use this value since it is current.
                } else {
                    continue;
                }
            }
            retval.add(e);
        }
        return retval;
    }

    /**
     * Initialized before any constructor body runs despite being declared last, so the constructor
     * can insert the null element; list order is display order.
     */
    private final List<ComboBoxElement>       m_elements = new ArrayList<ComboBoxElement>();
    private final ComboBoxElement             m_nullElement;
    /**
     * Fixed at construction; also false when no null selection was given.
     */
    private final boolean                     m_nullValidSelection;
    private final SimpleBeanSafeToProxy       m_bean;
    private final String                      m_property;

    private static final Logger               LOG        = Logger.getLogger(BeanComboBoxModel.class);

}
