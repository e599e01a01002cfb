/*
 * Keeps a province-city-district tree, lookup tables over it, and the currently selected province,
 * city and district. initData loads the tree from the given list, or from the bundled
 * china_city_data.json asset when that list is null. It then selects the first entry at each level
 * and fills maps keyed by concatenated names. Getters hand out the internal maps and lists
 * themselves, so changes made through them show up here. Setters replace the selection without
 * checking that it belongs to the tree.
 */
package app.city

import android.content.Context
import app.common.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean

class CityData {
    private var selectedProvince: ProvinceBean? = null
    private var selectedCity: CityBean? = null
    private var selectedDistrict: DistrictBean? = null

    //所有省
    private var provinces: List<ProvinceBean> = ArrayList()

    //市
    private var cityListsByProvince: ArrayList<ArrayList<CityBean>> = ArrayList()
    private var cityItemLists: ArrayList<ArrayList<Any?>> = ArrayList()

    private var sortedProvinces: ArrayList<ProvinceBean> = ArrayList()

    //通过省获取市的数据
    private var cityListByProvince: HashMap<String, ArrayList<CityBean>> = HashMap()

    //通过市获取县的数据
    private var districtListByCity: HashMap<String, ArrayList<DistrictBean>> = HashMap()

    //通过省市县全称获取县的数据
    private var districtByFullName: HashMap<String, DistrictBean> = HashMap()

    fun getSelectedCity(): CityBean? {
        return selectedCity
    }

    fun getDistrictListByCity(): HashMap<String, ArrayList<DistrictBean>> {
        return districtListByCity
    }

    fun getDistrictByFullName(): HashMap<String, DistrictBean> {
        return districtByFullName
    }

    fun getSelectedDistrict(): DistrictBean? {
        return selectedDistrict
    }

    fun getCityListByProvince(): HashMap<String, ArrayList<CityBean>> {
        return cityListByProvince
    }

    fun getSelectedProvince(): ProvinceBean? {
        return selectedProvince
    }

    fun getProvinces(): List<ProvinceBean>? {
        return provinces
    }

    fun getSortedProvinces(): ArrayList<ProvinceBean>? {
        return sortedProvinces
    }



    fun initData(context: Context, provinceList: List<ProvinceBean>?) {
        // Gson parses the asset through CityListToken, and a null parse result throws at !!.
        provinces = provinceList
            ?: Gson().fromJson<List<ProvinceBean>>(
                AssetReader.readAsset(context, "china_city_data.json"),
                CityListToken().type
            )!!
        // An empty list leaves the selection and every map as they were.
        if (provinces.isEmpty()) return
        selectedProvince = provinces[0]
        var cities: ArrayList<DistrictBean>?
        var districts: ArrayList<DistrictBean>?
        selectedProvince?.cityList?.let {
            // Selection falls back level by level. A province with no cities leaves the city and
            // district unchanged, and a city with no districts leaves the district unchanged.
            if (it.isNotEmpty()) {
                selectedCity = it[0]
                cities = selectedCity?.cityList
                if (cities?.isNotEmpty() == true) {
                    selectedDistrict = cities?.get(0)
                }
            }
        }
        sortedProvinces = ArrayList()
        val provinceSize: Int = provinces.size
        for (i in 0 until provinceSize) {
            val provinceBean: ProvinceBean = provinces[i]
            val cityList = provinceBean.cityList
            // A province whose city list is null throws NullPointerException here.
            val citySize: Int = cityList!!.size
            for (j in 0 until citySize) {
                // A null district list skips only that city, so that city gets no entries in
                // either district map.
                districts = cityList[j].cityList ?: continue
                val districtSize: Int = districts!!.size
                for (k in 0 until districtSize) {
                    // Keys join names without separators. For example, province "P", city "C" and
                    // district "D" give "PCD" here and "PC" below, and names that join to the same
                    // key overwrite the earlier entry.
                    districtByFullName[provinceBean.name + cityList[j].name + districts!![k].name] =
                        districts!![k]
                }
                districtListByCity[provinceBean.name + cityList[j].name] = districts!!
            }
            cityListByProvince[provinceBean.name] = cityList
            cityListsByProvince.add(cityList)

            // cityItemLists runs parallel to cityListsByProvince: one list per province, holding
            // each city's component3() value in city order.
            val citylist = ArrayList<Any?>(cityList.size)
            for (i in cityList.indices) {
                val cityItem = cityList[i].component3()
                citylist.add(cityItem)
            }
            cityItemLists.add(citylist)
            // Here i is the province index, since the inner loop's i has gone out of scope. It
            // equals the list's current size, so this appends and sortedProvinces keeps the input
            // order.
            sortedProvinces.add(i, provinceBean)
        }
    }

    fun setSelectedCity(city: CityBean?) {
        selectedCity = city
    }

    fun setSelectedDistrict(district: DistrictBean?) {
        selectedDistrict = district
    }

    fun setSelectedProvince(province: ProvinceBean?) {
        selectedProvince = province
    }

    class CityListToken : TypeToken<ArrayList<ProvinceBean?>?>()
}
