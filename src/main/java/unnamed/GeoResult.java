/*
 * Plain holder filled by fastjson, in which each public String field is bound to the JSON key
 * named in its @JSONField annotation, such as status, adcode or rectangle.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class GeoResult {
   @JSONField(
      name = "info"
   )
   public String info;
   @JSONField(
      name = "infocode"
   )
   public String infocode;
   @JSONField(
      name = "status"
   )
   public String status;
   @JSONField(
      name = "province"
   )
   public String province;
   @JSONField(
      name = "adcode"
   )
   public String adcode;
   @JSONField(
      name = "city"
   )
   public String city;
   @JSONField(
      name = "rectangle"
   )
   public String rectangle;

}
