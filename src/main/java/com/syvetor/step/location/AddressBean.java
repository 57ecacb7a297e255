/*
 * A serializable address record whose fields map to JSON keys by name, holding the source type,
 * the area code scheme, the text parts of the address and its coordinates. Equality and hashing
 * use the place names, area code and coordinates, and toString returns the most specific place
 * name that is not empty.
 */
package com.syvetor.step.location;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Objects;

import unnamed.StringCrypt;

public class AddressBean implements Serializable {

    /**通过定位获取到的地址*/
    public final static int TYPE_LOCATION = 1;
    /**通过IP地址获取到的地址*/
    public final static int TYPE_IP = 2;
    /**通过城市检索获取的地址*/
    public final static int TYPE_SELECT = 3;

    /**自有地址配置*/
    public final static int AREA_TYPE_SYVETOR = 1;
    /**高德城市编码，定位及检索*/
    public final static int AREA_TYPE_AMAP = 2;

    /**
     * 地址类型
     * 1、通过定位获取到的地址
     * 2、通过IP地址获取到的地址
     * 3、通过城市检索获取的地址
     */
    @JSONField(name = "type")
    public int type;

    /**1、自有地址配置 2、高德城市编码，定位及检索*/
    @JSONField(name = "areaType")
    public int areaType;

    /** 全地址*/
    @JSONField(name = "wholeAddress")
    public String wholeAddress;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    /**城市编码*/
    @JSONField(name = "areaCode")
    public String areaCode;

    @JSONField(name = "district")
    public String district;

    @JSONField(name = "aoiName")
    public String aoiName;

    @JSONField(name = "latitude")
    public double latitude;

    @JSONField(name = "longitude")
    public double longitude;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddressBean that = (AddressBean) o;
        // type, areaType and wholeAddress are left out, so two addresses from different sources
        // are equal when their place and coordinates agree; Double.compare treats NaN as equal to
        // itself and 0.0 as unequal to -0.0.
        return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0 &&
                Objects.equals(province, that.province) &&
                Objects.equals(city, that.city) &&
                Objects.equals(areaCode, that.areaCode) &&
                Objects.equals(district, that.district) &&
                Objects.equals(aoiName, that.aoiName);
    }

    /**
     * Coordinates within 0.1 degrees of zero count as unset: latitude 31.2 with longitude 0.05
     * gives false because the longitude fails the check.
     */
    public boolean hasLatLong() {
        return Math.abs(latitude) > 0.1 && Math.abs(longitude) > 0.1;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(province, city, areaCode, district, aoiName, latitude, longitude);
    }

    @Override
    public String toString() {
        if(!TextUtils.isEmpty(aoiName)){
            return aoiName;
        }
        if(!TextUtils.isEmpty(district)){
            return district;
        }
        if(!TextUtils.isEmpty(city)){
            return city;
        }
        if(!TextUtils.isEmpty(province)){
            return province;
        }
        // Reached only when aoiName, district, city and province are all null or empty.
        return StringCrypt.decrypt(new byte[]{},new byte[]{});
    }
}
