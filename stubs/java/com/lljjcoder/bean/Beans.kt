// Stand-in for CityPickerView (not served by any registry here), written from the app's callers.
// The region tree as the app's JSON gives it: province -> cities -> districts, each with an id and a name.
package com.lljjcoder.bean

data class ProvinceBean(var id: String = "", var name: String = "", var cityList: ArrayList<CityBean>? = null)

data class CityBean(var id: String = "", var name: String = "", var cityList: ArrayList<DistrictBean>? = null)

data class DistrictBean(var id: String = "", var name: String = "")
