/*
 * Builds a three-level province, city and area tree for a picker, where each level gives its own
 * label through getPickerViewText.
 */
package com.dratavia.dolphin.vo

import com.contrarywind.interfaces.IPickerViewData

class ProvinceChooseBean : IPickerViewData {

    var provinceId: String? = null
    var province: String? = null    //省
    var cityBeans: List<CityChooseBean>? = null    //城市列表

    override fun getPickerViewText(): String? {
        return province
    }

    class CityChooseBean : IPickerViewData {
        var provinceId: String? = null
        var cityId: String? = null
        var city: String? = null //城市名
        var areaBeans: List<AreaChooseBean>? = null

        override fun getPickerViewText(): String {
            // Throws NullPointerException if city was never set, whereas the province level
            // returns null instead.
            return city!!
        }

        class AreaChooseBean : IPickerViewData {
            var cityId: String? = null
            var areaId: String? = null
            var area: String? = null    //地区名

            override fun getPickerViewText(): String {
                // Same as city: a null area throws here rather than returning null.
                return area!!
            }
        }
    }
}
