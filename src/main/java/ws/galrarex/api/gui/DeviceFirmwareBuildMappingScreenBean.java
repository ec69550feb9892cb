/*
 * Screen-level view of one firmware-build-to-model mapping. The mapping is the backing property,
 * and the build and model are declared to be filled from the mapping's firmwareBuildId and
 * modelId. Setters return the bean, so calls can be chained.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * A bean wrapping {@link DeviceFirmwareBuildMapping} together with its related build and
 * model.
 * 
 */
@DefaultSortSpecification({
										// Default order is the mapping's releaseLifecycle first,
										// with the model's name breaking ties.
										@SortBy({ "mapping", "releaseLifecycle" }) ,
										@SortBy({ "model" , "name" }) ,
									})
public interface DeviceFirmwareBuildMappingScreenBean
	extends Identifiable
{
	// These constants match the property names taken from the getters. MAPPING is also the first
	// step of both auto-populate paths below.
	final String MAPPING = "mapping" ;
	final String BUILD = "build" ;
	final String MODEL = "model" ;
	
	/**
	 * Returns the wrapped mapping.
	 * @return
	 */
	@BackingBeanProperty
	public DeviceFirmwareBuildMapping getMapping() ;
	public DeviceFirmwareBuildMappingScreenBean setMapping(
			DeviceFirmwareBuildMapping newValue
			) ;

	/**
	 * Returns the related build.
	 * @return
	 */
	@AutoPopulateFrom({ MAPPING , "firmwareBuildId" })
	public DeviceFirmwareBuild getBuild() ;
	public DeviceFirmwareBuildMappingScreenBean setBuild(
			DeviceFirmwareBuild newValue
			) ;

	/**
	 * Returns the related model.
	 * @return
	 */
	@AutoPopulateFrom({ MAPPING , "modelId" })
	public DeviceModel getModel() ;
	public DeviceFirmwareBuildMappingScreenBean setModel(
			DeviceModel newValue
			) ;
}
