/*
 * Abstract callback with two hooks to implement: onAddressSelected receives province, city and
 * district beans, and onCancel takes no arguments.
 */
package region.picker;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class AddressPickerCallback {

    public abstract void onAddressSelected(final ProvinceBean province, final CityBean city,
            final DistrictBean district);

    public abstract void onCancel();
}
