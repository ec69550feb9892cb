/*
 * Exercises BeanUtils lookups, BeanCopier and BeanComparator on real beans built through
 * BeanFactory, checking results value by value. The private helpers at the end give each course
 * and screen bean a random id, so a copy can be matched to its source by id.
 */
package ws.galrarex.util.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import org.junit.Test;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.RequiredCourseScreenBean;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.api.impl.dao.organization.CourseImpl;
import ws.galrarex.api.impl.gui.RequiredCourseScreenBeanImpl;
import ws.galrarex.api.rest.request.ModifyCourse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * Bean property discovery, copying and ordering over the project's own beans, as the
 * GUI uses them: beans are interfaces with fluent setters, handled through their ...Impl.
 */
public final class BeanUtilsTest {

	@Test
	public void testPropertiesOfFluentBeanAreFoundThroughItsImpl() throws Exception {
		// Both sides become sorted sets, so only the six names matter, not the order or collection
		// type that getPropertyNames returns.
		assertEquals(new TreeSet<>(Arrays.asList("dateRegistered", "description", "id", "name", "organizationId", "url")),
				new TreeSet<>(BeanUtils.getPropertyNames(CourseImpl.class)));

		// The reader is the interface's, so the annotations written there are seen on an impl.
		assertNotNull(BeanUtils.getReader(CourseImpl.class, "organizationId").getAnnotation(References.class));
		// A second bean type and annotation, so the lookup through the interface is not shown for
		// Course alone.
		assertNotNull(BeanUtils.getReader(RequiredCourseScreenBeanImpl.class, "requiredCourse").getAnnotation(BackingBeanProperty.class));
		// An unknown property is expected to give null, not an exception.
		assertNull(BeanUtils.getReader(CourseImpl.class, "nonExistent"));

		final Course course = BeanFactory.newBean(Course.class);
		// Sets name through the reflective writer instead of setName, so the path lookup below
		// also checks the writer.
		BeanUtils.getWriter(CourseImpl.class, "name").invoke(course, "First aid");
		final RequiredCourseScreenBean screenBean = BeanFactory.newBean(RequiredCourseScreenBean.class).setCourse(course);
		assertEquals("First aid", BeanUtils.getValueFromPropertyPath(screenBean, Arrays.asList("course", "name")));
		// No organization was set, so the walk meets null at its first step and is expected to
		// give null instead of throwing.
		assertNull(BeanUtils.getValueFromPropertyPath(screenBean, Arrays.asList("organization", "name")));
	}

	@Test
	public void testCopyFillsTheDestinationAndKeepsItsOwnNestedBean() {
		// newCourse sets a random id; setUrl is chained, so the fluent setter returns the bean.
		final Course course = newCourse("First aid").setUrl("https://example.com/first-aid");
		final RequiredCourseScreenBean original = BeanFactory.newBean(RequiredCourseScreenBean.class).setCourse(course);
		original.setId(UUID.randomUUID());

		// As the GUI prepares a bean to edit: a new bean with its own nested bean, copied into.
		final Course copiedCourse = BeanFactory.newBean(Course.class);
		final RequiredCourseScreenBean copy = BeanFactory.newBean(RequiredCourseScreenBean.class).setCourse(copiedCourse);
		BeanCopier.copy(copy, original);

		assertEquals(original.getId(), copy.getId());
		// assertSame: the copier fills the copy's existing nested course instead of replacing it
		// with the original's course or a new one.
		assertSame(copiedCourse, copy.getCourse());
		// That nested course still receives the original course's properties, id included.
		assertEquals(course.getId(), copiedCourse.getId());
		assertEquals("First aid", copiedCourse.getName());
		assertEquals(course.getUrl(), copiedCourse.getUrl());
		assertEquals(course.getDateRegistered(), copiedCourse.getDateRegistered());
		assertNull(copy.getOrganization());

		// As a modify request is filled from the bean: the properties the two types share.
		final ModifyCourse request = BeanFactory.newBean(ModifyCourse.class);
		// A different type as destination; id, name and url are expected to come across without
		// the call failing.
		BeanCopier.copy(request, course);
		assertEquals(course.getId(), request.getId());
		assertEquals("First aid", request.getName());
		assertEquals(course.getUrl(), request.getUrl());
	}

	@Test
	public void testComparatorsOrderByNestedProperties() {
		// Lower-case acme and capitalised Zeta check that case is ignored: by character code Z
		// (90) sorts before a (97), yet acme is expected first.
		final Organization acme = newOrganization("acme");
		final Organization zeta = newOrganization("Zeta");
		// globalB has no organization; zetaA shares acmeA's course name, so only their
		// organizations part them.
		final RequiredCourseScreenBean globalB = newScreenBean(null, "B course");
		final RequiredCourseScreenBean acmeB = newScreenBean(acme, "b course 2");
		final RequiredCourseScreenBean acmeA = newScreenBean(acme, "A course");
		final RequiredCourseScreenBean zetaA = newScreenBean(zeta, "A course");
		final List<RequiredCourseScreenBean> beans = new ArrayList<>(Arrays.asList(zetaA, acmeB, globalB, acmeA));

		// The bean's @DefaultSortSpecification: organization.name, then course.name; no organization first, case ignored.
		Collections.sort(beans, BeanComparator.createDefaultComparator(RequiredCourseScreenBean.class));
		// Traced: null organization first gives globalB; acme next gives acmeA before acmeB by
		// course name; Zeta last gives zetaA.
		assertEquals(Arrays.asList(globalB, acmeA, acmeB, zetaA), beans);

		// As a click on a table column header sorts: by that column's path, descending.
		final BeanComparator<RequiredCourseScreenBean> byCourseDescending = new BeanComparator<>(RequiredCourseScreenBean.class,
				Collections.singletonList(new BeanComparator.BeanPropertyComparisonSpecification(Arrays.asList("course", "name"), SortDirection.DESCENDING, null)));
		// Descending by course name puts b course 2 above B course, then the two A courses, which
		// Collections.sort, being stable, leaves in their previous order, acmeA then zetaA.
		Collections.sort(beans, byCourseDescending);
		assertEquals(Arrays.asList(acmeB, globalB, acmeA, zetaA), beans);
		assertEquals(SortDirection.DESCENDING, byCourseDescending.getSortDirection(Arrays.asList("course", "name")));
		assertNull(byCourseDescending.getSortDirection(Arrays.asList("organization", "name")));
	}

	private static Organization newOrganization(final String name) {
		final Organization retval = BeanFactory.newBean(Organization.class);
		retval.setName(name);
		return retval;
	}

	private static Course newCourse(final String name) {
		final Course retval = BeanFactory.newBean(Course.class).setName(name);
		retval.setId(UUID.randomUUID());
		return retval;
	}

	private static RequiredCourseScreenBean newScreenBean(final Organization organization, final String courseName) {
		final RequiredCourseScreenBean retval = BeanFactory.newBean(RequiredCourseScreenBean.class).setOrganization(organization).setCourse(newCourse(courseName));
		retval.setId(UUID.randomUUID());
		return retval;
	}
}
