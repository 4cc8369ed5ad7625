// Stands in for the address-selector library's OnAddressResultLisener: asks the caller for the next level's data.
package com.smarttop.library.widget.lisener;

import android.widget.EditText;

public interface OnAddressResultLisener {
    /** Search for villages by name (village tab). */
    void onSearchSqResult(String sqName, EditText editText);

    /** A village was picked: the caller loads its buildings. */
    void onCityResult(String villedgeCode);

    /** A building was picked: the caller loads its units. */
    void onCountyResult(String buildingCode);

    /** A unit was picked: the caller loads its houses. */
    void onHourseResult(String unitCode);

    /** A city was picked: the caller loads its districts. */
    void onCityRelateResult(String cityCode);

    /** A district was picked: the caller loads its villages. */
    void onAreaRelateResult(String areaCode);

    /** Search for cities by name (city tab). */
    void onSearchCityResult(String searchCityName, EditText editText);
}
