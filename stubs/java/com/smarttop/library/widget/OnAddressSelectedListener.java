// Stands in for the address-selector library's OnAddressSelectedListener: the final pick, down to the deepest level reached.
package com.smarttop.library.widget;

import com.smarttop.library.bean.Buildings;
import com.smarttop.library.bean.House;
import com.smarttop.library.bean.Units;
import com.smarttop.library.bean.Villedge;

public interface OnAddressSelectedListener {
    void onAddressSelected(Villedge villedge, Buildings buildings, Units units, House house);
}
