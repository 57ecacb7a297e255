package unnamed;
import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

public final class ResourceIds {
    public static final class StyleableIds {
    @StyleableRes
    public static final int attr4951 = 4951;
    @StyleableRes
    public static final int attr5268 = 5268;
    @StyleableRes
    public static final int attr6393 = 6393;
    @StyleableRes
    public static final int attr5906 = 5906;
    @StyleableRes
    public static final int attr5041 = 5041;
    @StyleableRes
    public static final int attr6282 = 6282;
    @StyleableRes
    public static final int attr6181 = 6181;
    @StyleableRes
    public static final int attr5283 = 5283;
    @StyleableRes
    public static final int attr5061 = 5061;
    @StyleableRes
    public static final int attr6125 = 6125;
    @StyleableRes
    public static final int attr6465 = 6465;
    @StyleableRes
    public static final int attr5077 = 5077;
    @StyleableRes
    public static final int attr6102 = 6102;
    @StyleableRes
    public static final int attr5312 = 5312;
    @StyleableRes
    public static final int attr6095 = 6095;
    @StyleableRes
    public static final int attr5753 = 5753;
    @StyleableRes
    public static final int attr5381 = 5381;
    @StyleableRes
    public static final int attr5438 = 5438;
    @StyleableRes
    public static final int attr5120 = 5120;
    @StyleableRes
    public static final int attr5814 = 5814;
    @StyleableRes
    public static final int attr6385 = 6385;
    @StyleableRes
    public static final int attr5571 = 5571;
    @StyleableRes
    public static final int attr5166 = 5166;
    @StyleableRes
    public static final int attr5116 = 5116;
    @StyleableRes
    public static final int attr6419 = 6419;
    @StyleableRes
    public static final int attr5010 = 5010;
    @StyleableRes
    public static final int attr5336 = 5336;
    @StyleableRes
    public static final int attr5267 = 5267;
    @StyleableRes
    public static final int attr6167 = 6167;
    @StyleableRes
    public static final int attr5923 = 5923;
    @StyleableRes
    public static final int attr6608 = 6608;
    @StyleableRes
    public static final int attr6326 = 6326;
    @StyleableRes
    public static final int attr5507 = 5507;
    @StyleableRes
    public static final int attr4993 = 4993;
    @StyleableRes
    public static final int attr5629 = 5629;
    @StyleableRes
    public static final int attr5279 = 5279;
    @StyleableRes
    public static final int attr5159 = 5159;
    @StyleableRes
    public static final int attr6548 = 6548;
    @StyleableRes
    public static final int attr5224 = 5224;
    @StyleableRes
    public static final int attr5819 = 5819;
    @StyleableRes
    public static final int attr6619 = 6619;
    @StyleableRes
    public static final int attr5033 = 5033;
    @StyleableRes
    public static final int attr5805 = 5805;
    @StyleableRes
    public static final int attr6256 = 6256;
    @StyleableRes
    public static final int attr5698 = 5698;
    @StyleableRes
    public static final int attr5739 = 5739;
    @StyleableRes
    public static final int attr5101 = 5101;
    @StyleableRes
    public static final int attr5449 = 5449;
    @StyleableRes
    public static final int attr5639 = 5639;
    @StyleableRes
    public static final int attr6594 = 6594;
    @StyleableRes
    public static final int attr5670 = 5670;
    @StyleableRes
    public static final int attr5342 = 5342;
    @StyleableRes
    public static final int attr5092 = 5092;
    @StyleableRes
    public static final int attr5492 = 5492;
    @StyleableRes
    public static final int attr6499 = 6499;
    @StyleableRes
    public static final int attr5419 = 5419;
    @StyleableRes
    public static final int attr5001 = 5001;
    @StyleableRes
    public static final int attr6335 = 6335;
    @StyleableRes
    public static final int attr6543 = 6543;
    @StyleableRes
    public static final int attr5155 = 5155;
    @StyleableRes
    public static final int attr6541 = 6541;
    @StyleableRes
    public static final int attr5944 = 5944;
    @StyleableRes
    public static final int attr5334 = 5334;
    @StyleableRes
    public static final int attr5080 = 5080;
    @StyleableRes
    public static final int attr5784 = 5784;
    @StyleableRes
    public static final int attr5354 = 5354;
    @StyleableRes
    public static final int attr4946 = 4946;
    @StyleableRes
    public static final int attr5276 = 5276;
    @StyleableRes
    public static final int attr5231 = 5231;
    @StyleableRes
    public static final int attr6117 = 6117;
    @StyleableRes
    public static final int attr5558 = 5558;
    @StyleableRes
    public static final int attr5360 = 5360;
    @StyleableRes
    public static final int attr5917 = 5917;
    @StyleableRes
    public static final int attr5434 = 5434;
    @StyleableRes
    public static final int attr5309 = 5309;
    @StyleableRes
    public static final int attr5984 = 5984;
    @StyleableRes
    public static final int attr5037 = 5037;
    @StyleableRes
    public static final int attr5760 = 5760;
    @StyleableRes
    public static final int attr5337 = 5337;
    @StyleableRes
    public static final int attr5596 = 5596;
    @StyleableRes
    public static final int attr6056 = 6056;
    @StyleableRes
    public static final int attr5538 = 5538;
    @StyleableRes
    public static final int attr6201 = 6201;
    @StyleableRes
    public static final int attr6260 = 6260;
    @StyleableRes
    public static final int attr5110 = 5110;
    @StyleableRes
    public static final int attr6257 = 6257;
    @StyleableRes
    public static final int attr5219 = 5219;
    @StyleableRes
    public static final int attr6442 = 6442;
    @StyleableRes
    public static final int attr6634 = 6634;
    @StyleableRes
    public static final int attr5349 = 5349;
    @StyleableRes
    public static final int attr6547 = 6547;
    @StyleableRes
    public static final int attr5012 = 5012;
    @StyleableRes
    public static final int attr5748 = 5748;
    @StyleableRes
    public static final int attr5582 = 5582;
    @StyleableRes
    public static final int attr5400 = 5400;
    @StyleableRes
    public static final int attr5792 = 5792;
    @StyleableRes
    public static final int attr5872 = 5872;
    @StyleableRes
    public static final int attr5559 = 5559;
    @StyleableRes
    public static final int attr5036 = 5036;
    @StyleableRes
    public static final int attr6230 = 6230;
    @StyleableRes
    public static final int attr5725 = 5725;
    @StyleableRes
    public static final int attr4987 = 4987;
    @StyleableRes
    public static final int attr5606 = 5606;
    @StyleableRes
    public static final int attr5414 = 5414;
    @StyleableRes
    public static final int attr6312 = 6312;
    @StyleableRes
    public static final int attr5466 = 5466;
    @StyleableRes
    public static final int attr6389 = 6389;
    @StyleableRes
    public static final int attr5566 = 5566;
    @StyleableRes
    public static final int attr6208 = 6208;
    @StyleableRes
    public static final int attr5713 = 5713;
    @StyleableRes
    public static final int attr5891 = 5891;
    @StyleableRes
    public static final int attr6635 = 6635;
    @StyleableRes
    public static final int attr5371 = 5371;
    @StyleableRes
    public static final int attr5595 = 5595;
    @StyleableRes
    public static final int attr6249 = 6249;
    @StyleableRes
    public static final int attr4948 = 4948;
    @StyleableRes
    public static final int attr5883 = 5883;
    @StyleableRes
    public static final int attr6439 = 6439;
    @StyleableRes
    public static final int attr6568 = 6568;
    @StyleableRes
    public static final int attr5954 = 5954;
    @StyleableRes
    public static final int attr5597 = 5597;
    @StyleableRes
    public static final int attr6273 = 6273;
    @StyleableRes
    public static final int attr5809 = 5809;
    @StyleableRes
    public static final int attr5502 = 5502;
    @StyleableRes
    public static final int attr6513 = 6513;
    @StyleableRes
    public static final int attr5787 = 5787;
    @StyleableRes
    public static final int attr5379 = 5379;
    @StyleableRes
    public static final int attr5527 = 5527;
    @StyleableRes
    public static final int attr5428 = 5428;
    @StyleableRes
    public static final int attr6333 = 6333;
    @StyleableRes
    public static final int attr6574 = 6574;
    @StyleableRes
    public static final int attr5424 = 5424;
    @StyleableRes
    public static final int attr5376 = 5376;
    @StyleableRes
    public static final int attr5437 = 5437;
    @StyleableRes
    public static final int attr6009 = 6009;
    @StyleableRes
    public static final int attr5340 = 5340;
    @StyleableRes
    public static final int attr5813 = 5813;
    @StyleableRes
    public static final int attr5869 = 5869;
    @StyleableRes
    public static final int attr6363 = 6363;
    @StyleableRes
    public static final int attr5423 = 5423;
    @StyleableRes
    public static final int attr6306 = 6306;
    @StyleableRes
    public static final int attr5726 = 5726;
    @StyleableRes
    public static final int attr6569 = 6569;
    @StyleableRes
    public static final int attr6561 = 6561;
    @StyleableRes
    public static final int attr6328 = 6328;
    @StyleableRes
    public static final int attr5396 = 5396;
    @StyleableRes
    public static final int attr6045 = 6045;
    @StyleableRes
    public static final int attr5325 = 5325;
    @StyleableRes
    public static final int attr6476 = 6476;
    @StyleableRes
    public static final int attr6267 = 6267;
    @StyleableRes
    public static final int attr4981 = 4981;
    @StyleableRes
    public static final int attr5920 = 5920;
    @StyleableRes
    public static final int attr5531 = 5531;
    @StyleableRes
    public static final int attr5145 = 5145;
    @StyleableRes
    public static final int attr5798 = 5798;
    @StyleableRes
    public static final int attr5175 = 5175;
    @StyleableRes
    public static final int attr6314 = 6314;
    @StyleableRes
    public static final int attr5310 = 5310;
    @StyleableRes
    public static final int attr4980 = 4980;
    @StyleableRes
    public static final int attr5901 = 5901;
    @StyleableRes
    public static final int attr5616 = 5616;
    @StyleableRes
    public static final int attr5570 = 5570;
    @StyleableRes
    public static final int attr5747 = 5747;
    @StyleableRes
    public static final int attr6327 = 6327;
    @StyleableRes
    public static final int attr6013 = 6013;
    @StyleableRes
    public static final int attr6003 = 6003;
    @StyleableRes
    public static final int attr6310 = 6310;
    @StyleableRes
    public static final int attr6281 = 6281;
    @StyleableRes
    public static final int attr6110 = 6110;
    @StyleableRes
    public static final int attr5818 = 5818;
    @StyleableRes
    public static final int attr5658 = 5658;
    @StyleableRes
    public static final int attr5284 = 5284;
    @StyleableRes
    public static final int attr6425 = 6425;
    @StyleableRes
    public static final int attr5281 = 5281;
    @StyleableRes
    public static final int attr6395 = 6395;
    @StyleableRes
    public static final int attr6118 = 6118;
    @StyleableRes
    public static final int attr5272 = 5272;
    @StyleableRes
    public static final int attr5435 = 5435;
    @StyleableRes
    public static final int attr5625 = 5625;
    @StyleableRes
    public static final int attr5125 = 5125;
    @StyleableRes
    public static final int attr6469 = 6469;
    @StyleableRes
    public static final int attr6072 = 6072;
    @StyleableRes
    public static final int attr5692 = 5692;
    @StyleableRes
    public static final int attr6064 = 6064;
    @StyleableRes
    public static final int attr6229 = 6229;
    @StyleableRes
    public static final int attr6369 = 6369;
    @StyleableRes
    public static final int attr5727 = 5727;
    @StyleableRes
    public static final int attr6508 = 6508;
    @StyleableRes
    public static final int attr6523 = 6523;
    @StyleableRes
    public static final int attr5581 = 5581;
    @StyleableRes
    public static final int attr6576 = 6576;
    @StyleableRes
    public static final int attr5418 = 5418;
    @StyleableRes
    public static final int attr5544 = 5544;
    @StyleableRes
    public static final int attr5266 = 5266;
    @StyleableRes
    public static final int attr6460 = 6460;
    @StyleableRes
    public static final int attr6403 = 6403;
    @StyleableRes
    public static final int attr5602 = 5602;
    @StyleableRes
    public static final int attr5072 = 5072;
    @StyleableRes
    public static final int attr5412 = 5412;
    @StyleableRes
    public static final int attr4979 = 4979;
    @StyleableRes
    public static final int attr5320 = 5320;
    @StyleableRes
    public static final int attr5078 = 5078;
    @StyleableRes
    public static final int attr5630 = 5630;
    @StyleableRes
    public static final int attr5844 = 5844;
    @StyleableRes
    public static final int attr5643 = 5643;
    @StyleableRes
    public static final int attr5905 = 5905;
    @StyleableRes
    public static final int attr6265 = 6265;
    @StyleableRes
    public static final int attr5555 = 5555;
    @StyleableRes
    public static final int attr6544 = 6544;
    @StyleableRes
    public static final int attr6031 = 6031;
    @StyleableRes
    public static final int attr6120 = 6120;
    @StyleableRes
    public static final int attr6552 = 6552;
    @StyleableRes
    public static final int attr6337 = 6337;
    @StyleableRes
    public static final int attr5657 = 5657;
    @StyleableRes
    public static final int attr5445 = 5445;
    @StyleableRes
    public static final int attr6591 = 6591;
    @StyleableRes
    public static final int attr5211 = 5211;
    @StyleableRes
    public static final int attr5467 = 5467;
    @StyleableRes
    public static final int attr6268 = 6268;
    @StyleableRes
    public static final int attr6431 = 6431;
    @StyleableRes
    public static final int attr6436 = 6436;
    @StyleableRes
    public static final int attr5536 = 5536;
    @StyleableRes
    public static final int attr6623 = 6623;
    @StyleableRes
    public static final int attr5073 = 5073;
    @StyleableRes
    public static final int attr5847 = 5847;
    @StyleableRes
    public static final int attr5979 = 5979;
    @StyleableRes
    public static final int attr5388 = 5388;
    @StyleableRes
    public static final int attr5832 = 5832;
    @StyleableRes
    public static final int attr5004 = 5004;
    @StyleableRes
    public static final int attr5190 = 5190;
    @StyleableRes
    public static final int attr5795 = 5795;
    @StyleableRes
    public static final int attr5494 = 5494;
    @StyleableRes
    public static final int attr6279 = 6279;
    @StyleableRes
    public static final int attr5306 = 5306;
    @StyleableRes
    public static final int attr6209 = 6209;
    @StyleableRes
    public static final int attr5491 = 5491;
    @StyleableRes
    public static final int attr5094 = 5094;
    @StyleableRes
    public static final int attr6079 = 6079;
    @StyleableRes
    public static final int attr5304 = 5304;
    @StyleableRes
    public static final int attr5123 = 5123;
    @StyleableRes
    public static final int attr5721 = 5721;
    @StyleableRes
    public static final int attr5757 = 5757;
    @StyleableRes
    public static final int attr6220 = 6220;
    @StyleableRes
    public static final int attr5951 = 5951;
    @StyleableRes
    public static final int attr5867 = 5867;
    @StyleableRes
    public static final int attr5836 = 5836;
    @StyleableRes
    public static final int attr5946 = 5946;
    @StyleableRes
    public static final int attr5089 = 5089;
    @StyleableRes
    public static final int attr6332 = 6332;
    @StyleableRes
    public static final int attr5194 = 5194;
    @StyleableRes
    public static final int attr5567 = 5567;
    @StyleableRes
    public static final int attr5549 = 5549;
    @StyleableRes
    public static final int attr6156 = 6156;
    @StyleableRes
    public static final int attr5331 = 5331;
    @StyleableRes
    public static final int attr6130 = 6130;
    @StyleableRes
    public static final int attr5139 = 5139;
    @StyleableRes
    public static final int attr5609 = 5609;
    @StyleableRes
    public static final int attr6630 = 6630;
    @StyleableRes
    public static final int attr5140 = 5140;
    @StyleableRes
    public static final int attr5429 = 5429;
    @StyleableRes
    public static final int attr5369 = 5369;
    @StyleableRes
    public static final int attr5109 = 5109;
    @StyleableRes
    public static final int attr6011 = 6011;
    @StyleableRes
    public static final int attr4972 = 4972;
    @StyleableRes
    public static final int attr6244 = 6244;
    @StyleableRes
    public static final int attr5699 = 5699;
    @StyleableRes
    public static final int attr5045 = 5045;
    @StyleableRes
    public static final int attr5637 = 5637;
    @StyleableRes
    public static final int attr5484 = 5484;
    @StyleableRes
    public static final int attr5443 = 5443;
    @StyleableRes
    public static final int attr5215 = 5215;
    @StyleableRes
    public static final int attr6435 = 6435;
    @StyleableRes
    public static final int attr6380 = 6380;
    @StyleableRes
    public static final int attr6418 = 6418;
    @StyleableRes
    public static final int attr6114 = 6114;
    @StyleableRes
    public static final int attr6168 = 6168;
    @StyleableRes
    public static final int attr6084 = 6084;
    @StyleableRes
    public static final int attr5613 = 5613;
    @StyleableRes
    public static final int attr6565 = 6565;
    @StyleableRes
    public static final int attr6362 = 6362;
    @StyleableRes
    public static final int attr6092 = 6092;
    @StyleableRes
    public static final int attr5912 = 5912;
    @StyleableRes
    public static final int attr4989 = 4989;
    @StyleableRes
    public static final int attr5357 = 5357;
    @StyleableRes
    public static final int attr4963 = 4963;
    @StyleableRes
    public static final int attr5184 = 5184;
    @StyleableRes
    public static final int attr6182 = 6182;
    @StyleableRes
    public static final int attr5626 = 5626;
    @StyleableRes
    public static final int attr6637 = 6637;
    @StyleableRes
    public static final int attr5069 = 5069;
    @StyleableRes
    public static final int attr6142 = 6142;
    @StyleableRes
    public static final int attr5543 = 5543;
    @StyleableRes
    public static final int attr5356 = 5356;
    @StyleableRes
    public static final int attr6406 = 6406;
    @StyleableRes
    public static final int attr5163 = 5163;
    @StyleableRes
    public static final int attr5196 = 5196;
    @StyleableRes
    public static final int attr5062 = 5062;
    @StyleableRes
    public static final int attr5547 = 5547;
    @StyleableRes
    public static final int attr5662 = 5662;
    @StyleableRes
    public static final int attr5362 = 5362;
    @StyleableRes
    public static final int attr6144 = 6144;
    @StyleableRes
    public static final int attr5515 = 5515;
    @StyleableRes
    public static final int attr5937 = 5937;
    @StyleableRes
    public static final int attr6171 = 6171;
    @StyleableRes
    public static final int attr5401 = 5401;
    @StyleableRes
    public static final int attr6471 = 6471;
    @StyleableRes
    public static final int attr5645 = 5645;
    @StyleableRes
    public static final int attr5297 = 5297;
    @StyleableRes
    public static final int attr6507 = 6507;
    @StyleableRes
    public static final int attr5647 = 5647;
    @StyleableRes
    public static final int attr5198 = 5198;
    @StyleableRes
    public static final int attr5162 = 5162;
    @StyleableRes
    public static final int attr5227 = 5227;
    @StyleableRes
    public static final int attr6108 = 6108;
    @StyleableRes
    public static final int attr4978 = 4978;
    @StyleableRes
    public static final int attr6571 = 6571;
    @StyleableRes
    public static final int attr6625 = 6625;
    @StyleableRes
    public static final int attr5825 = 5825;
    @StyleableRes
    public static final int attr5343 = 5343;
    @StyleableRes
    public static final int attr5685 = 5685;
    @StyleableRes
    public static final int attr6474 = 6474;

  /**
   * Nested and static, so callers can write ResourceIds.StyleableIds.name without creating either
   * class. It holds only constants and keeps no state.
   */


    /**
     * These are final int literals, so they can serve as case labels in a switch over an id.
     * Making any of them non-final or computed would stop such switches from compiling.
     */
    @StyleableRes
    public static final int styleableId5368 = 5368;

    /**
     * The fields are not sorted by value. Nothing shown here depends on their declaration order,
     * so a new id can go anywhere in the list.
     */
    @StyleableRes
    public static final int styleableId6100 = 6100;

    @StyleableRes
    public static final int styleableId5687 = 5687;

    @StyleableRes
    public static final int styleableId6016 = 6016;

    @StyleableRes
    public static final int styleableId5959 = 5959;

    @StyleableRes
    public static final int styleableId4968 = 4968;

    @StyleableRes
    public static final int styleableId5930 = 5930;

    @StyleableRes
    public static final int styleableId6093 = 6093;

    @StyleableRes
    public static final int styleableId5703 = 5703;

    @StyleableRes
    public static final int styleableId5705 = 5705;

    @StyleableRes
    public static final int styleableId6448 = 6448;

    @StyleableRes
    public static final int styleableId6082 = 6082;

    @StyleableRes
    public static final int styleableId6644 = 6644;

    @StyleableRes
    public static final int styleableId6089 = 6089;

    @StyleableRes
    public static final int styleableId5605 = 5605;

    @StyleableRes
    public static final int styleableId6373 = 6373;

    @StyleableRes
    public static final int styleableId5552 = 5552;

    @StyleableRes
    public static final int styleableId6128 = 6128;

    @StyleableRes
    public static final int styleableId6169 = 6169;

    @StyleableRes
    public static final int styleableId6023 = 6023;

    @StyleableRes
    public static final int styleableId5948 = 5948;

    @StyleableRes
    public static final int styleableId6164 = 6164;

    @StyleableRes
    public static final int styleableId5236 = 5236;

    @StyleableRes
    public static final int styleableId5680 = 5680;

    @StyleableRes
    public static final int styleableId6405 = 6405;

    @StyleableRes
    public static final int styleableId6360 = 6360;

    @StyleableRes
    public static final int styleableId6636 = 6636;

    @StyleableRes
    public static final int styleableId5051 = 5051;

    @StyleableRes
    public static final int styleableId4990 = 4990;

    @StyleableRes
    public static final int styleableId5593 = 5593;

    @StyleableRes
    public static final int styleableId5919 = 5919;

    @StyleableRes
    public static final int styleableId6276 = 6276;

    @StyleableRes
    public static final int styleableId5790 = 5790;

    @StyleableRes
    public static final int styleableId6481 = 6481;

    @StyleableRes
    public static final int styleableId6238 = 6238;

    @StyleableRes
    public static final int styleableId6188 = 6188;

    @StyleableRes
    public static final int styleableId6012 = 6012;

    @StyleableRes
    public static final int styleableId6211 = 6211;

    @StyleableRes
    public static final int styleableId6482 = 6482;

    @StyleableRes
    public static final int styleableId5943 = 5943;

    @StyleableRes
    public static final int styleableId4942 = 4942;

    @StyleableRes
    public static final int styleableId6633 = 6633;

    @StyleableRes
    public static final int styleableId5237 = 5237;

    @StyleableRes
    public static final int styleableId5160 = 5160;

    @StyleableRes
    public static final int styleableId5781 = 5781;

    @StyleableRes
    public static final int styleableId5746 = 5746;

    @StyleableRes
    public static final int styleableId6251 = 6251;

    @StyleableRes
    public static final int styleableId5931 = 5931;

    @StyleableRes
    public static final int styleableId6006 = 6006;

    @StyleableRes
    public static final int styleableId6429 = 6429;

    @StyleableRes
    public static final int styleableId5849 = 5849;

    @StyleableRes
    public static final int styleableId5754 = 5754;

    @StyleableRes
    public static final int styleableId5070 = 5070;

    @StyleableRes
    public static final int styleableId6464 = 6464;

    @StyleableRes
    public static final int styleableId5722 = 5722;

    @StyleableRes
    public static final int styleableId6485 = 6485;

    @StyleableRes
    public static final int styleableId4943 = 4943;

    @StyleableRes
    public static final int styleableId6408 = 6408;

    @StyleableRes
    public static final int styleableId5523 = 5523;

    @StyleableRes
    public static final int styleableId6050 = 6050;

    @StyleableRes
    public static final int styleableId6236 = 6236;

    @StyleableRes
    public static final int styleableId5553 = 5553;

    @StyleableRes
    public static final int styleableId6426 = 6426;

    @StyleableRes
    public static final int styleableId5420 = 5420;

    @StyleableRes
    public static final int styleableId5750 = 5750;

    @StyleableRes
    public static final int styleableId5053 = 5053;

    @StyleableRes
    public static final int styleableId6138 = 6138;

    @StyleableRes
    public static final int styleableId6032 = 6032;

    @StyleableRes
    public static final int styleableId6074 = 6074;

    @StyleableRes
    public static final int styleableId4988 = 4988;

    @StyleableRes
    public static final int styleableId5275 = 5275;

    @StyleableRes
    public static final int styleableId5441 = 5441;

    @StyleableRes
    public static final int styleableId6484 = 6484;

    @StyleableRes
    public static final int styleableId6172 = 6172;

    @StyleableRes
    public static final int styleableId5315 = 5315;

    @StyleableRes
    public static final int styleableId5223 = 5223;

    @StyleableRes
    public static final int styleableId6065 = 6065;

    @StyleableRes
    public static final int styleableId5840 = 5840;

    @StyleableRes
    public static final int styleableId6231 = 6231;

    @StyleableRes
    public static final int styleableId5263 = 5263;

    @StyleableRes
    public static final int styleableId5431 = 5431;

    @StyleableRes
    public static final int styleableId5480 = 5480;

    @StyleableRes
    public static final int styleableId6325 = 6325;

    @StyleableRes
    public static final int styleableId6261 = 6261;

    @StyleableRes
    public static final int styleableId5189 = 5189;

    @StyleableRes
    public static final int styleableId5530 = 5530;

    @StyleableRes
    public static final int styleableId5854 = 5854;

    @StyleableRes
    public static final int styleableId5404 = 5404;

    @StyleableRes
    public static final int styleableId5837 = 5837;

    @StyleableRes
    public static final int styleableId5169 = 5169;

    @StyleableRes
    public static final int styleableId5081 = 5081;

    @StyleableRes
    public static final int styleableId5614 = 5614;

    @StyleableRes
    public static final int styleableId6200 = 6200;

    @StyleableRes
    public static final int styleableId6224 = 6224;

    @StyleableRes
    public static final int styleableId5465 = 5465;

    @StyleableRes
    public static final int styleableId6044 = 6044;

    @StyleableRes
    public static final int styleableId6430 = 6430;

    @StyleableRes
    public static final int styleableId6447 = 6447;

    @StyleableRes
    public static final int styleableId6577 = 6577;

    @StyleableRes
    public static final int styleableId5317 = 5317;

    @StyleableRes
    public static final int styleableId6254 = 6254;

    @StyleableRes
    public static final int styleableId5250 = 5250;

    @StyleableRes
    public static final int styleableId5398 = 5398;

    @StyleableRes
    public static final int styleableId5575 = 5575;

    @StyleableRes
    public static final int styleableId5551 = 5551;

    @StyleableRes
    public static final int styleableId5330 = 5330;

    @StyleableRes
    public static final int styleableId6470 = 6470;

    @StyleableRes
    public static final int styleableId5577 = 5577;

    @StyleableRes
    public static final int styleableId4959 = 4959;

    @StyleableRes
    public static final int styleableId6599 = 6599;

    @StyleableRes
    public static final int styleableId6145 = 6145;

    @StyleableRes
    public static final int styleableId4955 = 4955;

    @StyleableRes
    public static final int styleableId5470 = 5470;

    @StyleableRes
    public static final int styleableId5158 = 5158;

    @StyleableRes
    public static final int styleableId4953 = 4953;

    @StyleableRes
    public static final int styleableId6243 = 6243;

    @StyleableRes
    public static final int styleableId5563 = 5563;

    @StyleableRes
    public static final int styleableId5907 = 5907;

    @StyleableRes
    public static final int styleableId5993 = 5993;

    @StyleableRes
    public static final int styleableId5885 = 5885;

    @StyleableRes
    public static final int styleableId6639 = 6639;

    @StyleableRes
    public static final int styleableId5208 = 5208;

    @StyleableRes
    public static final int styleableId6205 = 6205;

    @StyleableRes
    public static final int styleableId6532 = 6532;

    @StyleableRes
    public static final int styleableId6105 = 6105;

    @StyleableRes
    public static final int styleableId6225 = 6225;

    @StyleableRes
    public static final int styleableId5255 = 5255;

    @StyleableRes
    public static final int styleableId5800 = 5800;

    @StyleableRes
    public static final int styleableId5799 = 5799;

    @StyleableRes
    public static final int styleableId5432 = 5432;

    @StyleableRes
    public static final int styleableId6148 = 6148;

    @StyleableRes
    public static final int styleableId6536 = 6536;

    @StyleableRes
    public static final int styleableId6617 = 6617;

    @StyleableRes
    public static final int styleableId5759 = 5759;

    @StyleableRes
    public static final int styleableId6113 = 6113;

    @StyleableRes
    public static final int styleableId6177 = 6177;

    @StyleableRes
    public static final int styleableId5585 = 5585;

    @StyleableRes
    public static final int styleableId5992 = 5992;

    @StyleableRes
    public static final int styleableId5503 = 5503;

    @StyleableRes
    public static final int styleableId5442 = 5442;

    @StyleableRes
    public static final int styleableId5457 = 5457;

    @StyleableRes
    public static final int styleableId5876 = 5876;

    @StyleableRes
    public static final int styleableId4961 = 4961;

    @StyleableRes
    public static final int styleableId5735 = 5735;

    @StyleableRes
    public static final int styleableId6387 = 6387;

    @StyleableRes
    public static final int styleableId6323 = 6323;

    @StyleableRes
    public static final int styleableId6490 = 6490;

    @StyleableRes
    public static final int styleableId5007 = 5007;

    @StyleableRes
    public static final int styleableId5032 = 5032;

    @StyleableRes
    public static final int styleableId5775 = 5775;

    @StyleableRes
    public static final int styleableId5468 = 5468;

    @StyleableRes
    public static final int styleableId6083 = 6083;

    @StyleableRes
    public static final int styleableId6131 = 6131;

    @StyleableRes
    public static final int styleableId5483 = 5483;

    @StyleableRes
    public static final int styleableId6519 = 6519;

    @StyleableRes
    public static final int styleableId5714 = 5714;

    @StyleableRes
    public static final int styleableId5977 = 5977;

    @StyleableRes
    public static final int styleableId5244 = 5244;

    @StyleableRes
    public static final int styleableId5870 = 5870;

    @StyleableRes
    public static final int styleableId5922 = 5922;

    @StyleableRes
    public static final int styleableId6149 = 6149;

    @StyleableRes
    public static final int styleableId5133 = 5133;

    @StyleableRes
    public static final int styleableId5245 = 5245;

    @StyleableRes
    public static final int styleableId6202 = 6202;

    @StyleableRes
    public static final int styleableId6487 = 6487;

    @StyleableRes
    public static final int styleableId6377 = 6377;

    @StyleableRes
    public static final int styleableId6342 = 6342;

    @StyleableRes
    public static final int styleableId5212 = 5212;

    @StyleableRes
    public static final int styleableId6379 = 6379;

    @StyleableRes
    public static final int styleableId5737 = 5737;

    @StyleableRes
    public static final int styleableId5636 = 5636;

    @StyleableRes
    public static final int styleableId5034 = 5034;

    @StyleableRes
    public static final int styleableId6621 = 6621;

    @StyleableRes
    public static final int styleableId5068 = 5068;

    @StyleableRes
    public static final int styleableId5071 = 5071;

    @StyleableRes
    public static final int styleableId5274 = 5274;

    @StyleableRes
    public static final int styleableId5222 = 5222;

    @StyleableRes
    public static final int styleableId6488 = 6488;

    @StyleableRes
    public static final int styleableId6427 = 6427;

    @StyleableRes
    public static final int styleableId6034 = 6034;

    @StyleableRes
    public static final int styleableId5395 = 5395;

    @StyleableRes
    public static final int styleableId6005 = 6005;

    @StyleableRes
    public static final int styleableId5115 = 5115;

    @StyleableRes
    public static final int styleableId6174 = 6174;

    @StyleableRes
    public static final int styleableId6402 = 6402;

    @StyleableRes
    public static final int styleableId6598 = 6598;

    @StyleableRes
    public static final int styleableId5674 = 5674;

    @StyleableRes
    public static final int styleableId5542 = 5542;

    @StyleableRes
    public static final int styleableId5731 = 5731;

    @StyleableRes
    public static final int styleableId4976 = 4976;

    @StyleableRes
    public static final int styleableId6280 = 6280;

    @StyleableRes
    public static final int styleableId6099 = 6099;

    @StyleableRes
    public static final int styleableId5817 = 5817;

    @StyleableRes
    public static final int styleableId5417 = 5417;

    @StyleableRes
    public static final int styleableId5039 = 5039;

    @StyleableRes
    public static final int styleableId6605 = 6605;

    @StyleableRes
    public static final int styleableId5006 = 5006;

    @StyleableRes
    public static final int styleableId6141 = 6141;

    @StyleableRes
    public static final int styleableId6226 = 6226;

    @StyleableRes
    public static final int styleableId5661 = 5661;

    @StyleableRes
    public static final int styleableId5583 = 5583;

    @StyleableRes
    public static final int styleableId6501 = 6501;

    @StyleableRes
    public static final int styleableId6066 = 6066;

    @StyleableRes
    public static final int styleableId5656 = 5656;

    @StyleableRes
    public static final int styleableId5108 = 5108;

    @StyleableRes
    public static final int styleableId5623 = 5623;

    @StyleableRes
    public static final int styleableId6497 = 6497;

    @StyleableRes
    public static final int styleableId5684 = 5684;

    @StyleableRes
    public static final int styleableId5667 = 5667;

    @StyleableRes
    public static final int styleableId5076 = 5076;

    @StyleableRes
    public static final int styleableId6451 = 6451;

    @StyleableRes
    public static final int styleableId5511 = 5511;

    @StyleableRes
    public static final int styleableId5860 = 5860;

    @StyleableRes
    public static final int styleableId6318 = 6318;

    @StyleableRes
    public static final int styleableId5200 = 5200;

    @StyleableRes
    public static final int styleableId5526 = 5526;

    @StyleableRes
    public static final int styleableId6194 = 6194;

    @StyleableRes
    public static final int styleableId6322 = 6322;

    @StyleableRes
    public static final int styleableId5974 = 5974;

    @StyleableRes
    public static final int styleableId5282 = 5282;

    @StyleableRes
    public static final int styleableId5622 = 5622;

    @StyleableRes
    public static final int styleableId5689 = 5689;

    @StyleableRes
    public static final int styleableId5569 = 5569;

    @StyleableRes
    public static final int styleableId5711 = 5711;

    @StyleableRes
    public static final int styleableId5481 = 5481;

    @StyleableRes
    public static final int styleableId6019 = 6019;

    @StyleableRes
    public static final int styleableId5852 = 5852;

    @StyleableRes
    public static final int styleableId5020 = 5020;

    @StyleableRes
    public static final int styleableId5761 = 5761;

    @StyleableRes
    public static final int styleableId6575 = 6575;

    @StyleableRes
    public static final int styleableId5172 = 5172;

    @StyleableRes
    public static final int styleableId5510 = 5510;

    @StyleableRes
    public static final int styleableId6234 = 6234;

    @StyleableRes
    public static final int styleableId6483 = 6483;

    @StyleableRes
    public static final int styleableId5177 = 5177;

    @StyleableRes
    public static final int styleableId5672 = 5672;

    @StyleableRes
    public static final int styleableId6445 = 6445;

    @StyleableRes
    public static final int styleableId5921 = 5921;

    @StyleableRes
    public static final int styleableId6204 = 6204;

    @StyleableRes
    public static final int styleableId4952 = 4952;

    @StyleableRes
    public static final int styleableId6213 = 6213;

    @StyleableRes
    public static final int styleableId5242 = 5242;

    @StyleableRes
    public static final int styleableId5372 = 5372;

    @StyleableRes
    public static final int styleableId5925 = 5925;

    @StyleableRes
    public static final int styleableId5129 = 5129;

    @StyleableRes
    public static final int styleableId6207 = 6207;

    @StyleableRes
    public static final int styleableId5935 = 5935;

    @StyleableRes
    public static final int styleableId5568 = 5568;

    @StyleableRes
    public static final int styleableId5512 = 5512;

    @StyleableRes
    public static final int styleableId6559 = 6559;

    @StyleableRes
    public static final int styleableId5513 = 5513;

    @StyleableRes
    public static final int styleableId5517 = 5517;

    @StyleableRes
    public static final int styleableId5455 = 5455;

    @StyleableRes
    public static final int styleableId5153 = 5153;

    @StyleableRes
    public static final int styleableId5516 = 5516;

    @StyleableRes
    public static final int styleableId6457 = 6457;

    @StyleableRes
    public static final int styleableId5056 = 5056;

    @StyleableRes
    public static final int styleableId6154 = 6154;

    @StyleableRes
    public static final int styleableId5696 = 5696;

    @StyleableRes
    public static final int styleableId5600 = 5600;

    @StyleableRes
    public static final int styleableId6178 = 6178;

    @StyleableRes
    public static final int styleableId5686 = 5686;

    @StyleableRes
    public static final int styleableId5335 = 5335;

    @StyleableRes
    public static final int styleableId6531 = 6531;

    @StyleableRes
    public static final int styleableId6159 = 6159;

    @StyleableRes
    public static final int styleableId5370 = 5370;

    @StyleableRes
    public static final int styleableId6040 = 6040;

    @StyleableRes
    public static final int styleableId6496 = 6496;

    @StyleableRes
    public static final int styleableId5915 = 5915;

    @StyleableRes
    public static final int styleableId5099 = 5099;

    @StyleableRes
    public static final int styleableId6378 = 6378;

    @StyleableRes
    public static final int styleableId6043 = 6043;

    @StyleableRes
    public static final int styleableId5615 = 5615;

    @StyleableRes
    public static final int styleableId5574 = 5574;

    @StyleableRes
    public static final int styleableId5408 = 5408;

    @StyleableRes
    public static final int styleableId5150 = 5150;

    @StyleableRes
    public static final int styleableId5902 = 5902;

    @StyleableRes
    public static final int styleableId6340 = 6340;

    @StyleableRes
    public static final int styleableId5280 = 5280;

    @StyleableRes
    public static final int styleableId6399 = 6399;

    @StyleableRes
    public static final int styleableId5299 = 5299;

    @StyleableRes
    public static final int styleableId5879 = 5879;

    @StyleableRes
    public static final int styleableId5808 = 5808;

    @StyleableRes
    public static final int styleableId5644 = 5644;

    @StyleableRes
    public static final int styleableId6434 = 6434;

    @StyleableRes
    public static final int styleableId5433 = 5433;

    @StyleableRes
    public static final int styleableId5031 = 5031;

    @StyleableRes
    public static final int styleableId6603 = 6603;

    @StyleableRes
    public static final int styleableId6078 = 6078;

    @StyleableRes
    public static final int styleableId5521 = 5521;

    @StyleableRes
    public static final int styleableId6274 = 6274;

    @StyleableRes
    public static final int styleableId5779 = 5779;

    @StyleableRes
    public static final int styleableId5851 = 5851;

    @StyleableRes
    public static final int styleableId5050 = 5050;

    @StyleableRes
    public static final int styleableId6528 = 6528;

    @StyleableRes
    public static final int styleableId5780 = 5780;

    @StyleableRes
    public static final int styleableId5176 = 5176;

    @StyleableRes
    public static final int styleableId6259 = 6259;

    @StyleableRes
    public static final int styleableId6502 = 6502;

    @StyleableRes
    public static final int styleableId6518 = 6518;

    @StyleableRes
    public static final int styleableId5578 = 5578;

    @StyleableRes
    public static final int styleableId5252 = 5252;

    @StyleableRes
    public static final int styleableId6143 = 6143;

    @StyleableRes
    public static final int styleableId5834 = 5834;

    @StyleableRes
    public static final int styleableId5083 = 5083;

    @StyleableRes
    public static final int styleableId4940 = 4940;

    @StyleableRes
    public static final int styleableId5262 = 5262;

    @StyleableRes
    public static final int styleableId5079 = 5079;

    @StyleableRes
    public static final int styleableId5178 = 5178;

    @StyleableRes
    public static final int styleableId5970 = 5970;

    @StyleableRes
    public static final int styleableId5254 = 5254;

    @StyleableRes
    public static final int styleableId6372 = 6372;

    @StyleableRes
    public static final int styleableId6096 = 6096;

    @StyleableRes
    public static final int styleableId5603 = 5603;

    @StyleableRes
    public static final int styleableId5234 = 5234;

    @StyleableRes
    public static final int styleableId6186 = 6186;

    @StyleableRes
    public static final int styleableId5136 = 5136;

    @StyleableRes
    public static final int styleableId5564 = 5564;

    @StyleableRes
    public static final int styleableId5995 = 5995;

    @StyleableRes
    public static final int styleableId5415 = 5415;

  /**
   * id constants for styleable attributes
   */


    /**
     * In every entry the number at the end of the field name equals the field's value. This lets a
     * value seen at run time be matched to its field by eye. Nothing enforces it, so when one side
     * is edited the other has to be changed by hand to keep them matching.
     */
    @StyleableRes
    public static final int attrId5962 = 5962;

    @StyleableRes
    public static final int attrId6556 = 6556;

    @StyleableRes
    public static final int attrId5794 = 5794;

    @StyleableRes
    public static final int attrId6587 = 6587;

    @StyleableRes
    public static final int attrId6593 = 6593;

    @StyleableRes
    public static final int attrId4986 = 4986;

    @StyleableRes
    public static final int attrId5745 = 5745;

    @StyleableRes
    public static final int attrId5479 = 5479;

    @StyleableRes
    public static final int attrId5801 = 5801;

    @StyleableRes
    public static final int attrId5777 = 5777;

    @StyleableRes
    public static final int attrId5497 = 5497;

    @StyleableRes
    public static final int attrId6365 = 6365;

    @StyleableRes
    public static final int attrId5541 = 5541;

    @StyleableRes
    public static final int attrId5087 = 5087;

    @StyleableRes
    public static final int attrId6533 = 6533;

    @StyleableRes
    public static final int attrId5171 = 5171;

    @StyleableRes
    public static final int attrId4998 = 4998;

    @StyleableRes
    public static final int attrId6343 = 6343;

    @StyleableRes
    public static final int attrId5956 = 5956;

    @StyleableRes
    public static final int attrId6366 = 6366;

    @StyleableRes
    public static final int attrId5243 = 5243;

    @StyleableRes
    public static final int attrId5057 = 5057;

    @StyleableRes
    public static final int attrId6136 = 6136;

    @StyleableRes
    public static final int attrId5632 = 5632;

    @StyleableRes
    public static final int attrId5573 = 5573;

    @StyleableRes
    public static final int attrId6450 = 6450;

    @StyleableRes
    public static final int attrId6526 = 6526;

    @StyleableRes
    public static final int attrId5782 = 5782;

    @StyleableRes
    public static final int attrId5067 = 5067;

    @StyleableRes
    public static final int attrId6535 = 6535;

    @StyleableRes
    public static final int attrId5448 = 5448;

    @StyleableRes
    public static final int attrId6237 = 6237;

    @StyleableRes
    public static final int attrId6394 = 6394;

    @StyleableRes
    public static final int attrId4985 = 4985;

    @StyleableRes
    public static final int attrId6076 = 6076;

    @StyleableRes
    public static final int attrId6255 = 6255;

    @StyleableRes
    public static final int attrId5365 = 5365;

    @StyleableRes
    public static final int attrId6107 = 6107;

    @StyleableRes
    public static final int attrId5146 = 5146;

    @StyleableRes
    public static final int attrId6048 = 6048;

    @StyleableRes
    public static final int attrId5042 = 5042;

    @StyleableRes
    public static final int attrId5660 = 5660;

    @StyleableRes
    public static final int attrId5350 = 5350;

    @StyleableRes
    public static final int attrId5608 = 5608;

    @StyleableRes
    public static final int attrId6572 = 6572;

    @StyleableRes
    public static final int attrId5103 = 5103;

    @StyleableRes
    public static final int attrId6330 = 6330;

    @StyleableRes
    public static final int attrId6075 = 6075;

    @StyleableRes
    public static final int attrId5464 = 5464;

    @StyleableRes
    public static final int attrId6375 = 6375;

    @StyleableRes
    public static final int attrId5122 = 5122;

    @StyleableRes
    public static final int attrId6626 = 6626;

    @StyleableRes
    public static final int attrId6103 = 6103;

    @StyleableRes
    public static final int attrId6272 = 6272;

    @StyleableRes
    public static final int attrId5774 = 5774;

    @StyleableRes
    public static final int attrId6193 = 6193;

    @StyleableRes
    public static final int attrId5013 = 5013;

    @StyleableRes
    public static final int attrId5182 = 5182;

    @StyleableRes
    public static final int attrId6116 = 6116;

    @StyleableRes
    public static final int attrId6615 = 6615;

    @StyleableRes
    public static final int attrId6264 = 6264;

    @StyleableRes
    public static final int attrId5785 = 5785;

    @StyleableRes
    public static final int attrId6415 = 6415;

    @StyleableRes
    public static final int attrId6382 = 6382;

    @StyleableRes
    public static final int attrId5378 = 5378;

    @StyleableRes
    public static final int attrId6121 = 6121;

    @StyleableRes
    public static final int attrId6271 = 6271;

    @StyleableRes
    public static final int attrId5719 = 5719;

    @StyleableRes
    public static final int attrId6444 = 6444;

    @StyleableRes
    public static final int attrId6504 = 6504;

    @StyleableRes
    public static final int attrId5914 = 5914;

    @StyleableRes
    public static final int attrId6046 = 6046;

    @StyleableRes
    public static final int attrId5134 = 5134;

    @StyleableRes
    public static final int attrId5028 = 5028;

    @StyleableRes
    public static final int attrId5386 = 5386;

    @StyleableRes
    public static final int attrId6344 = 6344;

    @StyleableRes
    public static final int attrId6104 = 6104;

    @StyleableRes
    public static final int attrId5733 = 5733;

    @StyleableRes
    public static final int attrId6384 = 6384;

    @StyleableRes
    public static final int attrId5824 = 5824;

    @StyleableRes
    public static final int attrId5054 = 5054;

    @StyleableRes
    public static final int attrId5640 = 5640;

    @StyleableRes
    public static final int attrId6398 = 6398;

    @StyleableRes
    public static final int attrId6018 = 6018;

    @StyleableRes
    public static final int attrId6299 = 6299;

    @StyleableRes
    public static final int attrId6223 = 6223;

    @StyleableRes
    public static final int attrId4991 = 4991;

    @StyleableRes
    public static final int attrId4997 = 4997;

    @StyleableRes
    public static final int attrId5828 = 5828;

    @StyleableRes
    public static final int attrId5766 = 5766;

    @StyleableRes
    public static final int attrId6173 = 6173;

    @StyleableRes
    public static final int attrId5897 = 5897;

    @StyleableRes
    public static final int attrId6611 = 6611;

    @StyleableRes
    public static final int attrId5486 = 5486;

    @StyleableRes
    public static final int attrId5866 = 5866;

    @StyleableRes
    public static final int attrId5796 = 5796;

    @StyleableRes
    public static final int attrId6022 = 6022;

    @StyleableRes
    public static final int attrId6304 = 6304;

    @StyleableRes
    public static final int attrId5975 = 5975;

    @StyleableRes
    public static final int attrId6266 = 6266;

    @StyleableRes
    public static final int attrId5113 = 5113;

    @StyleableRes
    public static final int attrId6638 = 6638;

    @StyleableRes
    public static final int attrId6529 = 6529;

    @StyleableRes
    public static final int attrId5209 = 5209;

    @StyleableRes
    public static final int attrId6616 = 6616;

    @StyleableRes
    public static final int attrId6297 = 6297;

    @StyleableRes
    public static final int attrId5235 = 5235;

    @StyleableRes
    public static final int attrId5649 = 5649;

    @StyleableRes
    public static final int attrId6054 = 6054;

    @StyleableRes
    public static final int attrId5528 = 5528;

    @StyleableRes
    public static final int attrId5487 = 5487;

    @StyleableRes
    public static final int attrId5426 = 5426;

    @StyleableRes
    public static final int attrId6017 = 6017;

    @StyleableRes
    public static final int attrId6520 = 6520;

    @StyleableRes
    public static final int attrId5591 = 5591;

    @StyleableRes
    public static final int attrId5999 = 5999;

    @StyleableRes
    public static final int attrId6441 = 6441;

    @StyleableRes
    public static final int attrId6558 = 6558;

    @StyleableRes
    public static final int attrId5829 = 5829;

    @StyleableRes
    public static final int attrId5871 = 5871;

    @StyleableRes
    public static final int attrId5348 = 5348;

    @StyleableRes
    public static final int attrId5875 = 5875;

    @StyleableRes
    public static final int attrId4954 = 4954;

    @StyleableRes
    public static final int attrId6176 = 6176;

    @StyleableRes
    public static final int attrId6383 = 6383;

    @StyleableRes
    public static final int attrId6189 = 6189;

    @StyleableRes
    public static final int attrId6111 = 6111;

    @StyleableRes
    public static final int attrId5111 = 5111;

    @StyleableRes
    public static final int attrId6246 = 6246;

    @StyleableRes
    public static final int attrId6070 = 6070;

    @StyleableRes
    public static final int attrId5939 = 5939;

    @StyleableRes
    public static final int attrId5218 = 5218;

    @StyleableRes
    public static final int attrId5058 = 5058;

    @StyleableRes
    public static final int attrId6175 = 6175;

    @StyleableRes
    public static final int attrId6549 = 6549;

    @StyleableRes
    public static final int attrId5708 = 5708;

    @StyleableRes
    public static final int attrId5776 = 5776;

    @StyleableRes
    public static final int attrId5346 = 5346;

    @StyleableRes
    public static final int attrId5764 = 5764;

    @StyleableRes
    public static final int attrId5561 = 5561;

    @StyleableRes
    public static final int attrId5359 = 5359;

    @StyleableRes
    public static final int attrId5454 = 5454;

    @StyleableRes
    public static final int attrId5868 = 5868;

    @StyleableRes
    public static final int attrId5665 = 5665;

    @StyleableRes
    public static final int attrId6024 = 6024;

    @StyleableRes
    public static final int attrId5225 = 5225;

    @StyleableRes
    public static final int attrId6097 = 6097;

    @StyleableRes
    public static final int attrId5339 = 5339;

    @StyleableRes
    public static final int attrId5205 = 5205;

    @StyleableRes
    public static final int attrId5909 = 5909;

    @StyleableRes
    public static final int attrId5968 = 5968;

    @StyleableRes
    public static final int attrId5949 = 5949;

    @StyleableRes
    public static final int attrId5617 = 5617;

    @StyleableRes
    public static final int attrId6349 = 6349;

    @StyleableRes
    public static final int attrId6090 = 6090;

    @StyleableRes
    public static final int attrId6302 = 6302;

    @StyleableRes
    public static final int attrId6285 = 6285;

    @StyleableRes
    public static final int attrId5694 = 5694;

    @StyleableRes
    public static final int attrId5550 = 5550;

    @StyleableRes
    public static final int attrId5712 = 5712;

    @StyleableRes
    public static final int attrId6077 = 6077;

    @StyleableRes
    public static final int attrId5827 = 5827;

    @StyleableRes
    public static final int attrId5843 = 5843;

    @StyleableRes
    public static final int attrId6197 = 6197;

    @StyleableRes
    public static final int attrId5132 = 5132;

    @StyleableRes
    public static final int attrId5908 = 5908;

    @StyleableRes
    public static final int attrId5088 = 5088;

    @StyleableRes
    public static final int attrId6352 = 6352;

    @StyleableRes
    public static final int attrId5318 = 5318;

    @StyleableRes
    public static final int attrId6456 = 6456;

    @StyleableRes
    public static final int attrId5168 = 5168;

    @StyleableRes
    public static final int attrId5269 = 5269;

    @StyleableRes
    public static final int attrId6311 = 6311;

    @StyleableRes
    public static final int attrId5387 = 5387;

    @StyleableRes
    public static final int attrId5839 = 5839;

    @StyleableRes
    public static final int attrId5463 = 5463;

    @StyleableRes
    public static final int attrId4939 = 4939;

    @StyleableRes
    public static final int attrId5301 = 5301;

    @StyleableRes
    public static final int attrId5980 = 5980;

    @StyleableRes
    public static final int attrId5882 = 5882;

    @StyleableRes
    public static final int attrId6158 = 6158;

    @StyleableRes
    public static final int attrId6564 = 6564;

    @StyleableRes
    public static final int attrId6545 = 6545;

    @StyleableRes
    public static final int attrId6139 = 6139;

    @StyleableRes
    public static final int attrId5858 = 5858;

    @StyleableRes
    public static final int attrId6094 = 6094;

    @StyleableRes
    public static final int attrId6163 = 6163;

    @StyleableRes
    public static final int attrId5978 = 5978;

    @StyleableRes
    public static final int attrId5518 = 5518;

    @StyleableRes
    public static final int attrId5206 = 5206;

    @StyleableRes
    public static final int attrId6588 = 6588;

    @StyleableRes
    public static final int attrId5391 = 5391;

    @StyleableRes
    public static final int attrId6296 = 6296;

    @StyleableRes
    public static final int attrId6539 = 6539;

    @StyleableRes
    public static final int attrId5287 = 5287;

    @StyleableRes
    public static final int attrId5253 = 5253;

    @StyleableRes
    public static final int attrId5384 = 5384;

    @StyleableRes
    public static final int attrId4992 = 4992;

    @StyleableRes
    public static final int attrId5671 = 5671;

    @StyleableRes
    public static final int attrId5532 = 5532;

    @StyleableRes
    public static final int attrId5143 = 5143;

    @StyleableRes
    public static final int attrId5756 = 5756;

    @StyleableRes
    public static final int attrId5592 = 5592;

    @StyleableRes
    public static final int attrId5493 = 5493;

    @StyleableRes
    public static final int attrId5579 = 5579;

    @StyleableRes
    public static final int attrId5938 = 5938;

    @StyleableRes
    public static final int attrId5797 = 5797;

    @StyleableRes
    public static final int attrId5121 = 5121;

    @StyleableRes
    public static final int attrId6647 = 6647;

    @StyleableRes
    public static final int attrId5976 = 5976;

    @StyleableRes
    public static final int attrId5635 = 5635;

    @StyleableRes
    public static final int attrId5096 = 5096;

    @StyleableRes
    public static final int attrId6320 = 6320;

    @StyleableRes
    public static final int attrId4969 = 4969;

    @StyleableRes
    public static final int attrId5328 = 5328;

    @StyleableRes
    public static final int attrId5207 = 5207;

    @StyleableRes
    public static final int attrId5655 = 5655;

    @StyleableRes
    public static final int attrId5964 = 5964;

    @StyleableRes
    public static final int attrId5049 = 5049;

    @StyleableRes
    public static final int attrId6600 = 6600;

    @StyleableRes
    public static final int attrId5406 = 5406;

    @StyleableRes
    public static final int attrId6495 = 6495;

    @StyleableRes
    public static final int attrId5691 = 5691;

    @StyleableRes
    public static final int attrId6026 = 6026;

    @StyleableRes
    public static final int attrId6517 = 6517;

    @StyleableRes
    public static final int attrId6058 = 6058;

    @StyleableRes
    public static final int attrId6073 = 6073;

    @StyleableRes
    public static final int attrId5213 = 5213;

    @StyleableRes
    public static final int attrId6126 = 6126;

    @StyleableRes
    public static final int attrId5202 = 5202;

    @StyleableRes
    public static final int attrId5294 = 5294;

    @StyleableRes
    public static final int attrId5374 = 5374;

    @StyleableRes
    public static final int attrId5055 = 5055;

    @StyleableRes
    public static final int attrId6115 = 6115;

    @StyleableRes
    public static final int attrId5618 = 5618;

    @StyleableRes
    public static final int attrId5676 = 5676;

    @StyleableRes
    public static final int attrId4957 = 4957;

    @StyleableRes
    public static final int attrId6329 = 6329;

    @StyleableRes
    public static final int attrId6530 = 6530;

    @StyleableRes
    public static final int attrId6629 = 6629;

    @StyleableRes
    public static final int attrId5148 = 5148;

    @StyleableRes
    public static final int attrId6146 = 6146;

    @StyleableRes
    public static final int attrId5863 = 5863;

    @StyleableRes
    public static final int attrId6195 = 6195;

    @StyleableRes
    public static final int attrId6583 = 6583;

    @StyleableRes
    public static final int attrId5604 = 5604;

    @StyleableRes
    public static final int attrId6239 = 6239;

    @StyleableRes
    public static final int attrId6443 = 6443;

    @StyleableRes
    public static final int attrId5023 = 5023;

    @StyleableRes
    public static final int attrId5259 = 5259;

    @StyleableRes
    public static final int attrId6567 = 6567;

    @StyleableRes
    public static final int attrId6137 = 6137;

    @StyleableRes
    public static final int attrId6258 = 6258;

    @StyleableRes
    public static final int attrId5447 = 5447;

    @StyleableRes
    public static final int attrId5612 = 5612;

    @StyleableRes
    public static final int attrId6602 = 6602;

    @StyleableRes
    public static final int attrId5003 = 5003;

    @StyleableRes
    public static final int attrId6196 = 6196;

    @StyleableRes
    public static final int attrId6449 = 6449;

    @StyleableRes
    public static final int attrId6286 = 6286;

    @StyleableRes
    public static final int attrId5620 = 5620;

    @StyleableRes
    public static final int attrId5861 = 5861;

    @StyleableRes
    public static final int attrId5826 = 5826;

    @StyleableRes
    public static final int attrId5556 = 5556;

    @StyleableRes
    public static final int attrId5831 = 5831;

    @StyleableRes
    public static final int attrId5085 = 5085;

    @StyleableRes
    public static final int attrId5942 = 5942;

    @StyleableRes
    public static final int attrId6505 = 6505;

    @StyleableRes
    public static final int attrId5319 = 5319;

    @StyleableRes
    public static final int attrId5765 = 5765;

    @StyleableRes
    public static final int attrId6560 = 6560;

    @StyleableRes
    public static final int attrId5164 = 5164;

    @StyleableRes
    public static final int attrId5496 = 5496;

    @StyleableRes
    public static final int attrId6391 = 6391;

    @StyleableRes
    public static final int attrId6021 = 6021;

    @StyleableRes
    public static final int attrId5151 = 5151;

    @StyleableRes
    public static final int attrId6370 = 6370;

    @StyleableRes
    public static final int attrId5763 = 5763;

    @StyleableRes
    public static final int attrId5097 = 5097;

    @StyleableRes
    public static final int attrId6347 = 6347;

    @StyleableRes
    public static final int attrId5545 = 5545;

    @StyleableRes
    public static final int attrId5788 = 5788;

    @StyleableRes
    public static final int attrId5038 = 5038;

    @StyleableRes
    public static final int attrId5666 = 5666;

    @StyleableRes
    public static final int attrId6392 = 6392;

    @StyleableRes
    public static final int attrId6371 = 6371;

    @StyleableRes
    public static final int attrId6253 = 6253;

    @StyleableRes
    public static final int attrId5534 = 5534;

    @StyleableRes
    public static final int attrId5700 = 5700;

    @StyleableRes
    public static final int attrId6374 = 6374;

    @StyleableRes
    public static final int attrId6308 = 6308;

    @StyleableRes
    public static final int attrId6631 = 6631;

    @StyleableRes
    public static final int attrId5950 = 5950;

    @StyleableRes
    public static final int attrId6219 = 6219;

    @StyleableRes
    public static final int attrId5590 = 5590;

    @StyleableRes
    public static final int attrId5499 = 5499;

    @StyleableRes
    public static final int attrId6646 = 6646;

    @StyleableRes
    public static final int attrId5675 = 5675;

    @StyleableRes
    public static final int attrId5562 = 5562;

    @StyleableRes
    public static final int attrId5288 = 5288;

    @StyleableRes
    public static final int attrId5052 = 5052;

    @StyleableRes
    public static final int attrId4947 = 4947;

    @StyleableRes
    public static final int attrId6047 = 6047;

    @StyleableRes
    public static final int attrId6361 = 6361;

    @StyleableRes
    public static final int attrId5586 = 5586;

    @StyleableRes
    public static final int attrId5965 = 5965;

    @StyleableRes
    public static final int attrId6339 = 6339;

    @StyleableRes
    public static final int attrId5131 = 5131;

    @StyleableRes
    public static final int attrId5877 = 5877;

    @StyleableRes
    public static final int attrId5127 = 5127;

    @StyleableRes
    public static final int attrId5599 = 5599;

    @StyleableRes
    public static final int attrId6573 = 6573;

    @StyleableRes
    public static final int attrId5390 = 5390;

    @StyleableRes
    public static final int attrId5744 = 5744;

    @StyleableRes
    public static final int attrId5509 = 5509;

    @StyleableRes
    public static final int attrId6293 = 6293;

    @StyleableRes
    public static final int attrId6353 = 6353;

	/**
	 * This class is static so callers can write ResourceIds.StyleableIds.attrN without an outer
	 * instance. Every field is a static final int with a constant initializer, which makes it a
	 * compile-time constant. javac copies the number into each class that reads it, so a changed
	 * value only takes effect in classes that are recompiled. The same property lets these fields
	 * serve as case labels in a switch.
	 */

		/**
		 * The fields follow neither numeric nor name order, and they are reached only by name, so
		 * moving a declaration changes nothing for callers. Code that walks them by reflection
		 * cannot rely on declaration order, since getDeclaredFields gives no ordering guarantee.
		 */
		@StyleableRes
		public static final int attr6606 = 6606;
		/**
		 * Java rejects two fields with the same name in one class, but it accepts two names that
		 * hold the same number. A repeated value would therefore compile, and it would make two
		 * names read the same array position.
		 */
		@StyleableRes
		public static final int attr5681 = 5681;
		/**
		 * The values shown span 4941 (attr4941) to 6642 (attr6642). Both ends fit easily in an
		 * int, so no value here comes near overflow.
		 */
		@StyleableRes
		public static final int attr5364 = 5364;
		@StyleableRes
		public static final int attr4967 = 4967;
		@StyleableRes
		public static final int attr5638 = 5638;
		@StyleableRes
		public static final int attr6432 = 6432;
		@StyleableRes
		public static final int attr5161 = 5161;
		@StyleableRes
		public static final int attr6010 = 6010;
		@StyleableRes
		public static final int attr5580 = 5580;
		@StyleableRes
		public static final int attr6288 = 6288;
		@StyleableRes
		public static final int attr6477 = 6477;
		@StyleableRes
		public static final int attr5610 = 5610;
		@StyleableRes
		public static final int attr6584 = 6584;
		@StyleableRes
		public static final int attr5192 = 5192;
		@StyleableRes
		public static final int attr5233 = 5233;
		@StyleableRes
		public static final int attr5436 = 5436;
		@StyleableRes
		public static final int attr5522 = 5522;
		@StyleableRes
		public static final int attr6610 = 6610;
		@StyleableRes
		public static final int attr6071 = 6071;
		@StyleableRes
		public static final int attr6412 = 6412;
		@StyleableRes
		public static final int attr6540 = 6540;
		@StyleableRes
		public static final int attr5187 = 5187;
		@StyleableRes
		public static final int attr6250 = 6250;
		@StyleableRes
		public static final int attr6030 = 6030;
		@StyleableRes
		public static final int attr4941 = 4941;
		@StyleableRes
		public static final int attr5650 = 5650;
		@StyleableRes
		public static final int attr5628 = 5628;
		@StyleableRes
		public static final int attr5351 = 5351;
		@StyleableRes
		public static final int attr5631 = 5631;
		@StyleableRes
		public static final int attr6041 = 6041;
		@StyleableRes
		public static final int attr6235 = 6235;
		@StyleableRes
		public static final int attr6440 = 6440;
		@StyleableRes
		public static final int attr5947 = 5947;
		@StyleableRes
		public static final int attr5888 = 5888;
		@StyleableRes
		public static final int attr5820 = 5820;
		@StyleableRes
		public static final int attr5191 = 5191;
		@StyleableRes
		public static final int attr5697 = 5697;
		@StyleableRes
		public static final int attr5952 = 5952;
		@StyleableRes
		public static final int attr5345 = 5345;
		@StyleableRes
		public static final int attr5264 = 5264;
		@StyleableRes
		public static final int attr5548 = 5548;
		@StyleableRes
		public static final int attr4945 = 4945;
		@StyleableRes
		public static final int attr5929 = 5929;
		@StyleableRes
		public static final int attr5082 = 5082;
		@StyleableRes
		public static final int attr5967 = 5967;
		@StyleableRes
		public static final int attr6413 = 6413;
		@StyleableRes
		public static final int attr5971 = 5971;
		@StyleableRes
		public static final int attr6624 = 6624;
		@StyleableRes
		public static final int attr6025 = 6025;
		@StyleableRes
		public static final int attr5560 = 5560;
		@StyleableRes
		public static final int attr5850 = 5850;
		@StyleableRes
		public static final int attr5186 = 5186;
		@StyleableRes
		public static final int attr5988 = 5988;
		@StyleableRes
		public static final int attr5490 = 5490;
		@StyleableRes
		public static final int attr5654 = 5654;
		@StyleableRes
		public static final int attr5183 = 5183;
		@StyleableRes
		public static final int attr6585 = 6585;
		@StyleableRes
		public static final int attr5533 = 5533;
		@StyleableRes
		public static final int attr5375 = 5375;
		@StyleableRes
		public static final int attr5086 = 5086;
		@StyleableRes
		public static final int attr6550 = 6550;
		@StyleableRes
		public static final int attr5823 = 5823;
		@StyleableRes
		public static final int attr6397 = 6397;
		@StyleableRes
		public static final int attr5204 = 5204;
		@StyleableRes
		public static final int attr6492 = 6492;
		@StyleableRes
		public static final int attr5927 = 5927;
		@StyleableRes
		public static final int attr5652 = 5652;
		@StyleableRes
		public static final int attr5333 = 5333;
		@StyleableRes
		public static final int attr5353 = 5353;
		@StyleableRes
		public static final int attr5074 = 5074;
		@StyleableRes
		public static final int attr5338 = 5338;
		@StyleableRes
		public static final int attr5889 = 5889;
		@StyleableRes
		public static final int attr5278 = 5278;
		@StyleableRes
		public static final int attr4973 = 4973;
		@StyleableRes
		public static final int attr5673 = 5673;
		@StyleableRes
		public static final int attr6218 = 6218;
		@StyleableRes
		public static final int attr6192 = 6192;
		@StyleableRes
		public static final int attr6170 = 6170;
		@StyleableRes
		public static final int attr5896 = 5896;
		@StyleableRes
		public static final int attr6420 = 6420;
		@StyleableRes
		public static final int attr5040 = 5040;
		@StyleableRes
		public static final int attr5462 = 5462;
		@StyleableRes
		public static final int attr5634 = 5634;
		@StyleableRes
		public static final int attr5126 = 5126;
		@StyleableRes
		public static final int attr5377 = 5377;
		@StyleableRes
		public static final int attr6037 = 6037;
		@StyleableRes
		public static final int attr5853 = 5853;
		@StyleableRes
		public static final int attr6187 = 6187;
		@StyleableRes
		public static final int attr5311 = 5311;
		@StyleableRes
		public static final int attr6525 = 6525;
		@StyleableRes
		public static final int attr6278 = 6278;
		@StyleableRes
		public static final int attr5678 = 5678;
		@StyleableRes
		public static final int attr5762 = 5762;
		@StyleableRes
		public static final int attr4958 = 4958;
		@StyleableRes
		public static final int attr5329 = 5329;
		@StyleableRes
		public static final int attr5642 = 5642;
		@StyleableRes
		public static final int attr6348 = 6348;
		@StyleableRes
		public static final int attr6081 = 6081;
		@StyleableRes
		public static final int attr5473 = 5473;
		@StyleableRes
		public static final int attr6212 = 6212;
		@StyleableRes
		public static final int attr5683 = 5683;
		@StyleableRes
		public static final int attr6215 = 6215;
		@StyleableRes
		public static final int attr5500 = 5500;
		@StyleableRes
		public static final int attr5641 = 5641;
		@StyleableRes
		public static final int attr6589 = 6589;
		@StyleableRes
		public static final int attr5966 = 5966;
		@StyleableRes
		public static final int attr6503 = 6503;
		@StyleableRes
		public static final int attr6283 = 6283;
		@StyleableRes
		public static final int attr5303 = 5303;
		@StyleableRes
		public static final int attr6609 = 6609;
		@StyleableRes
		public static final int attr5261 = 5261;
		@StyleableRes
		public static final int attr6324 = 6324;
		@StyleableRes
		public static final int attr5607 = 5607;
		@StyleableRes
		public static final int attr5256 = 5256;
		@StyleableRes
		public static final int attr5857 = 5857;
		@StyleableRes
		public static final int attr6601 = 6601;
		@StyleableRes
		public static final int attr6563 = 6563;
		@StyleableRes
		public static final int attr6411 = 6411;
		@StyleableRes
		public static final int attr5469 = 5469;
		@StyleableRes
		public static final int attr6053 = 6053;
		@StyleableRes
		public static final int attr4960 = 4960;
		@StyleableRes
		public static final int attr5059 = 5059;
		@StyleableRes
		public static final int attr5241 = 5241;
		@StyleableRes
		public static final int attr5066 = 5066;
		@StyleableRes
		public static final int attr5095 = 5095;
		@StyleableRes
		public static final int attr6542 = 6542;
		@StyleableRes
		public static final int attr5812 = 5812;
		@StyleableRes
		public static final int attr6190 = 6190;
		@StyleableRes
		public static final int attr6298 = 6298;
		@StyleableRes
		public static final int attr5932 = 5932;
		@StyleableRes
		public static final int attr6133 = 6133;
		@StyleableRes
		public static final int attr6423 = 6423;
		@StyleableRes
		public static final int attr4982 = 4982;
		@StyleableRes
		public static final int attr5488 = 5488;
		@StyleableRes
		public static final int attr5772 = 5772;
		@StyleableRes
		public static final int attr5185 = 5185;
		@StyleableRes
		public static final int attr6627 = 6627;
		@StyleableRes
		public static final int attr6055 = 6055;
		@StyleableRes
		public static final int attr5246 = 5246;
		@StyleableRes
		public static final int attr5456 = 5456;
		@StyleableRes
		public static final int attr6642 = 6642;
		@StyleableRes
		public static final int attr5270 = 5270;
		@StyleableRes
		public static final int attr6002 = 6002;
		@StyleableRes
		public static final int attr6179 = 6179;
		@StyleableRes
		public static final int attr6307 = 6307;
		@StyleableRes
		public static final int attr6566 = 6566;
		@StyleableRes
		public static final int attr6446 = 6446;
		@StyleableRes
		public static final int attr5475 = 5475;
		@StyleableRes
		public static final int attr5743 = 5743;
		@StyleableRes
		public static final int attr5663 = 5663;
		@StyleableRes
		public static final int attr5075 = 5075;
		@StyleableRes
		public static final int attr5199 = 5199;
		@StyleableRes
		public static final int attr5771 = 5771;
		@StyleableRes
		public static final int attr5728 = 5728;
		@StyleableRes
		public static final int attr6359 = 6359;
		@StyleableRes
		public static final int attr5019 = 5019;
		@StyleableRes
		public static final int attr5732 = 5732;
		@StyleableRes
		public static final int attr6586 = 6586;
		@StyleableRes
		public static final int attr5285 = 5285;
		@StyleableRes
		public static final int attr5886 = 5886;
		@StyleableRes
		public static final int attr5742 = 5742;
		@StyleableRes
		public static final int attr5633 = 5633;
		@StyleableRes
		public static final int attr5865 = 5865;
		@StyleableRes
		public static final int attr6289 = 6289;
		@StyleableRes
		public static final int attr5749 = 5749;
		@StyleableRes
		public static final int attr6206 = 6206;
		@StyleableRes
		public static final int attr6001 = 6001;
		@StyleableRes
		public static final int attr6059 = 6059;
		@StyleableRes
		public static final int attr5452 = 5452;
		@StyleableRes
		public static final int attr5546 = 5546;
		@StyleableRes
		public static final int attr6341 = 6341;
		@StyleableRes
		public static final int attr6153 = 6153;
		@StyleableRes
		public static final int attr5505 = 5505;
		@StyleableRes
		public static final int attr5677 = 5677;
		@StyleableRes
		public static final int attr5399 = 5399;
		@StyleableRes
		public static final int attr6049 = 6049;
		@StyleableRes
		public static final int attr5619 = 5619;
		@StyleableRes
		public static final int attr6294 = 6294;
		@StyleableRes
		public static final int attr5157 = 5157;
		@StyleableRes
		public static final int attr5411 = 5411;
		@StyleableRes
		public static final int attr5821 = 5821;
		@StyleableRes
		public static final int attr6338 = 6338;
		@StyleableRes
		public static final int attr5220 = 5220;
		@StyleableRes
		public static final int attr5789 = 5789;
		@StyleableRes
		public static final int attr5154 = 5154;
		@StyleableRes
		public static final int attr6007 = 6007;
		@StyleableRes
		public static final int attr5195 = 5195;
		@StyleableRes
		public static final int attr5911 = 5911;
		@StyleableRes
		public static final int attr6510 = 6510;
		@StyleableRes
		public static final int attr5806 = 5806;
		@StyleableRes
		public static final int attr5895 = 5895;
		@StyleableRes
		public static final int attr6252 = 6252;
		@StyleableRes
		public static final int attr5240 = 5240;
		@StyleableRes
		public static final int attr5890 = 5890;
		@StyleableRes
		public static final int attr5174 = 5174;
		@StyleableRes
		public static final int attr5147 = 5147;
		@StyleableRes
		public static final int attr5394 = 5394;
		@StyleableRes
		public static final int attr5290 = 5290;
		@StyleableRes
		public static final int attr4965 = 4965;
		@StyleableRes
		public static final int attr5717 = 5717;
		@StyleableRes
		public static final int attr5987 = 5987;
		@StyleableRes
		public static final int attr5936 = 5936;
		@StyleableRes
		public static final int attr6203 = 6203;
		@StyleableRes
		public static final int attr5221 = 5221;
		@StyleableRes
		public static final int attr5963 = 5963;
		@StyleableRes
		public static final int attr6512 = 6512;
		@StyleableRes
		public static final int attr5535 = 5535;
		@StyleableRes
		public static final int attr6291 = 6291;
		@StyleableRes
		public static final int attr4995 = 4995;
		@StyleableRes
		public static final int attr5167 = 5167;
		@StyleableRes
		public static final int attr6614 = 6614;
		@StyleableRes
		public static final int attr5405 = 5405;
		@StyleableRes
		public static final int attr5973 = 5973;
		@StyleableRes
		public static final int attr6152 = 6152;
		@StyleableRes
		public static final int attr6475 = 6475;
		@StyleableRes
		public static final int attr5124 = 5124;
		@StyleableRes
		public static final int attr5106 = 5106;
		@StyleableRes
		public static final int attr6241 = 6241;
		@StyleableRes
		public static final int attr5862 = 5862;
		@StyleableRes
		public static final int attr6033 = 6033;
		@StyleableRes
		public static final int attr5098 = 5098;
		@StyleableRes
		public static final int attr6183 = 6183;
		@StyleableRes
		public static final int attr6562 = 6562;
		@StyleableRes
		public static final int attr5887 = 5887;
		@StyleableRes
		public static final int attr6301 = 6301;
		@StyleableRes
		public static final int attr6269 = 6269;
		@StyleableRes
		public static final int attr5611 = 5611;
		@StyleableRes
		public static final int attr5598 = 5598;
		@StyleableRes
		public static final int attr6581 = 6581;
		@StyleableRes
		public static final int attr6438 = 6438;
		@StyleableRes
		public static final int attr6590 = 6590;
		@StyleableRes
		public static final int attr5653 = 5653;
		@StyleableRes
		public static final int attr5373 = 5373;
		@StyleableRes
		public static final int attr5941 = 5941;
		@StyleableRes
		public static final int attr5002 = 5002;
		@StyleableRes
		public static final int attr5324 = 5324;
		@StyleableRes
		public static final int attr5156 = 5156;
		@StyleableRes
		public static final int attr5695 = 5695;
		@StyleableRes
		public static final int attr5035 = 5035;
		@StyleableRes
		public static final int attr5181 = 5181;
		@StyleableRes
		public static final int attr6424 = 6424;
		@StyleableRes
		public static final int attr5302 = 5302;
		@StyleableRes
		public static final int attr6596 = 6596;
		@StyleableRes
		public static final int attr6210 = 6210;
		@StyleableRes
		public static final int attr5884 = 5884;
		@StyleableRes
		public static final int attr5247 = 5247;
		@StyleableRes
		public static final int attr5461 = 5461;
		@StyleableRes
		public static final int attr5203 = 5203;
		@StyleableRes
		public static final int attr6216 = 6216;
		@StyleableRes
		public static final int attr5720 = 5720;
		@StyleableRes
		public static final int attr6455 = 6455;
		@StyleableRes
		public static final int attr5021 = 5021;
		@StyleableRes
		public static final int attr6355 = 6355;
		@StyleableRes
		public static final int attr5913 = 5913;
		@StyleableRes
		public static final int attr6060 = 6060;
		@StyleableRes
		public static final int attr6029 = 6029;
		@StyleableRes
		public static final int attr4970 = 4970;
		@StyleableRes
		public static final int attr5892 = 5892;
		@StyleableRes
		public static final int attr5257 = 5257;
		@StyleableRes
		public static final int attr6122 = 6122;
		@StyleableRes
		public static final int attr6522 = 6522;
		@StyleableRes
		public static final int attr6376 = 6376;
		@StyleableRes
		public static final int attr5258 = 5258;
		@StyleableRes
		public static final int attr5453 = 5453;
		@StyleableRes
		public static final int attr6008 = 6008;
		@StyleableRes
		public static final int attr6578 = 6578;
		@StyleableRes
		public static final int attr5903 = 5903;
		@StyleableRes
		public static final int attr5773 = 5773;
		@StyleableRes
		public static final int attr6356 = 6356;
		@StyleableRes
		public static final int attr5489 = 5489;
		@StyleableRes
		public static final int attr4996 = 4996;
		@StyleableRes
		public static final int attr5173 = 5173;
		@StyleableRes
		public static final int attr5321 = 5321;
		@StyleableRes
		public static final int attr5030 = 5030;
		@StyleableRes
		public static final int attr6331 = 6331;
		@StyleableRes
		public static final int attr5090 = 5090;
		@StyleableRes
		public static final int attr6612 = 6612;
		@StyleableRes
		public static final int attr5601 = 5601;
		@StyleableRes
		public static final int attr5165 = 5165;
		@StyleableRes
		public static final int attr5848 = 5848;
		@StyleableRes
		public static final int attr6088 = 6088;
		@StyleableRes
		public static final int attr5495 = 5495;
		@StyleableRes
		public static final int attr6086 = 6086;
		@StyleableRes
		public static final int attr5026 = 5026;
		@StyleableRes
		public static final int attr5690 = 5690;
		@StyleableRes
		public static final int attr5651 = 5651;
		@StyleableRes
		public static final int attr5539 = 5539;
		@StyleableRes
		public static final int attr5752 = 5752;
		@StyleableRes
		public static final int attr6500 = 6500;
		@StyleableRes
		public static final int attr6595 = 6595;
		@StyleableRes
		public static final int attr5022 = 5022;
		@StyleableRes
		public static final int attr6061 = 6061;
		@StyleableRes
		public static final int attr6521 = 6521;
		@StyleableRes
		public static final int attr5864 = 5864;
		@StyleableRes
		public static final int attr6354 = 6354;
		@StyleableRes
		public static final int attr6316 = 6316;
		@StyleableRes
		public static final int attr5323 = 5323;
		@StyleableRes
		public static final int attr5352 = 5352;
		@StyleableRes
		public static final int attr6067 = 6067;
		@StyleableRes
		public static final int attr4966 = 4966;
		@StyleableRes
		public static final int attr5822 = 5822;
		@StyleableRes
		public static final int attr6160 = 6160;
		@StyleableRes
		public static final int attr6028 = 6028;
		@StyleableRes
		public static final int attr6080 = 6080;
		@StyleableRes
		public static final int attr5239 = 5239;
		@StyleableRes
		public static final int attr6119 = 6119;
		@StyleableRes
		public static final int attr6277 = 6277;
		@StyleableRes
		public static final int attr5366 = 5366;
		@StyleableRes
		public static final int attr5440 = 5440;
		@StyleableRes
		public static final int attr6345 = 6345;
		@StyleableRes
		public static final int attr5307 = 5307;
		@StyleableRes
		public static final int attr6263 = 6263;
		@StyleableRes
		public static final int attr5458 = 5458;
		@StyleableRes
		public static final int attr6493 = 6493;
		@StyleableRes
		public static final int attr5514 = 5514;
		@StyleableRes
		public static final int attr6514 = 6514;
		@StyleableRes
		public static final int attr5015 = 5015;
		@StyleableRes
		public static final int attr5114 = 5114;
		@StyleableRes
		public static final int attr5180 = 5180;
		@StyleableRes
		public static final int attr6410 = 6410;
		@StyleableRes
		public static final int attr5706 = 5706;
		@StyleableRes
		public static final int attr5137 = 5137;
		@StyleableRes
		public static final int attr5898 = 5898;
		@StyleableRes
		public static final int attr5296 = 5296;

        public static final @StyleableRes int attr6063 = 6063;
        public static final @StyleableRes int attr5704 = 5704;
        public static final @StyleableRes int attr5810 = 5810;
        public static final @StyleableRes int attr5017 = 5017;
        public static final @StyleableRes int attr4994 = 4994;
        public static final @StyleableRes int attr5316 = 5316;
        public static final @StyleableRes int attr5478 = 5478;
        public static final @StyleableRes int attr5271 = 5271;
        public static final @StyleableRes int attr5289 = 5289;
        public static final @StyleableRes int attr5767 = 5767;
        public static final @StyleableRes int attr5506 = 5506;
        public static final @StyleableRes int attr6613 = 6613;
        public static final @StyleableRes int attr5793 = 5793;
        public static final @StyleableRes int attr5326 = 5326;
        public static final @StyleableRes int attr5393 = 5393;
        public static final @StyleableRes int attr5217 = 5217;
        public static final @StyleableRes int attr6479 = 6479;
        public static final @StyleableRes int attr5226 = 5226;
        public static final @StyleableRes int attr5084 = 5084;
        public static final @StyleableRes int attr5332 = 5332;
        public static final @StyleableRes int attr6524 = 6524;
        public static final @StyleableRes int attr6233 = 6233;
        public static final @StyleableRes int attr5758 = 5758;
        public static final @StyleableRes int attr6085 = 6085;
        public static final @StyleableRes int attr6467 = 6467;
        public static final @StyleableRes int attr5474 = 5474;
        public static final @StyleableRes int attr4999 = 4999;
        public static final @StyleableRes int attr4984 = 4984;
        public static final @StyleableRes int attr6214 = 6214;
        public static final @StyleableRes int attr5044 = 5044;
        public static final @StyleableRes int attr5594 = 5594;
        public static final @StyleableRes int attr5027 = 5027;
        public static final @StyleableRes int attr5520 = 5520;
        public static final @StyleableRes int attr5960 = 5960;
        public static final @StyleableRes int attr5472 = 5472;
        public static final @StyleableRes int attr5768 = 5768;
        public static final @StyleableRes int attr5485 = 5485;
        public static final @StyleableRes int attr5091 = 5091;
        public static final @StyleableRes int attr5389 = 5389;
        public static final @StyleableRes int attr5128 = 5128;
        public static final @StyleableRes int attr5682 = 5682;
        public static final @StyleableRes int attr5755 = 5755;
        public static final @StyleableRes int attr6199 = 6199;
        public static final @StyleableRes int attr5142 = 5142;
        public static final @StyleableRes int attr5584 = 5584;
        public static final @StyleableRes int attr5048 = 5048;
        public static final @StyleableRes int attr5043 = 5043;
        public static final @StyleableRes int attr6580 = 6580;
        public static final @StyleableRes int attr6124 = 6124;
        public static final @StyleableRes int attr6262 = 6262;
        public static final @StyleableRes int attr6511 = 6511;
        public static final @StyleableRes int attr5709 = 5709;
        public static final @StyleableRes int attr6506 = 6506;
        public static final @StyleableRes int attr5751 = 5751;
        public static final @StyleableRes int attr6478 = 6478;
        public static final @StyleableRes int attr5504 = 5504;
        public static final @StyleableRes int attr6645 = 6645;
        public static final @StyleableRes int attr5740 = 5740;
        public static final @StyleableRes int attr5659 = 5659;
        public static final @StyleableRes int attr6553 = 6553;
        public static final @StyleableRes int attr5833 = 5833;
        public static final @StyleableRes int attr6414 = 6414;
        public static final @StyleableRes int attr5135 = 5135;
        public static final @StyleableRes int attr5899 = 5899;
        public static final @StyleableRes int attr5830 = 5830;
        public static final @StyleableRes int attr5985 = 5985;
        public static final @StyleableRes int attr6020 = 6020;
        public static final @StyleableRes int attr6039 = 6039;
        public static final @StyleableRes int attr6416 = 6416;
        public static final @StyleableRes int attr5880 = 5880;
        public static final @StyleableRes int attr6150 = 6150;
        public static final @StyleableRes int attr6151 = 6151;
        public static final @StyleableRes int attr6604 = 6604;
        public static final @StyleableRes int attr5193 = 5193;
        public static final @StyleableRes int attr5347 = 5347;
        public static final @StyleableRes int attr6551 = 6551;
        public static final @StyleableRes int attr6433 = 6433;
        public static final @StyleableRes int attr6453 = 6453;
        public static final @StyleableRes int attr5724 = 5724;
        public static final @StyleableRes int attr5117 = 5117;
        public static final @StyleableRes int attr6057 = 6057;
        public static final @StyleableRes int attr6101 = 6101;
        public static final @StyleableRes int attr5410 = 5410;
        public static final @StyleableRes int attr6480 = 6480;
        public static final @StyleableRes int attr5589 = 5589;
        public static final @StyleableRes int attr5926 = 5926;
        public static final @StyleableRes int attr5646 = 5646;
        public static final @StyleableRes int attr6317 = 6317;
        public static final @StyleableRes int attr5392 = 5392;
        public static final @StyleableRes int attr6161 = 6161;
        public static final @StyleableRes int attr5014 = 5014;
        public static final @StyleableRes int attr6466 = 6466;
        public static final @StyleableRes int attr5248 = 5248;
        public static final @StyleableRes int attr6300 = 6300;
        public static final @StyleableRes int attr6437 = 6437;
        public static final @StyleableRes int attr5046 = 5046;
        public static final @StyleableRes int attr5741 = 5741;
        public static final @StyleableRes int attr6042 = 6042;
        public static final @StyleableRes int attr6068 = 6068;
        public static final @StyleableRes int attr5477 = 5477;
        public static final @StyleableRes int attr6527 = 6527;
        public static final @StyleableRes int attr5554 = 5554;
        public static final @StyleableRes int attr6628 = 6628;
        public static final @StyleableRes int attr5402 = 5402;
        public static final @StyleableRes int attr5524 = 5524;
        public static final @StyleableRes int attr5149 = 5149;
        public static final @StyleableRes int attr5093 = 5093;
        public static final @StyleableRes int attr5998 = 5998;
        public static final @StyleableRes int attr5997 = 5997;
        public static final @StyleableRes int attr5955 = 5955;
        public static final @StyleableRes int attr5587 = 5587;
        public static final @StyleableRes int attr5664 = 5664;
        public static final @StyleableRes int attr5969 = 5969;
        public static final @StyleableRes int attr5924 = 5924;
        public static final @StyleableRes int attr6640 = 6640;
        public static final @StyleableRes int attr5791 = 5791;
        public static final @StyleableRes int attr5588 = 5588;
        public static final @StyleableRes int attr6463 = 6463;
        public static final @StyleableRes int attr6641 = 6641;
        public static final @StyleableRes int attr4964 = 4964;
        public static final @StyleableRes int attr5769 = 5769;
        public static final @StyleableRes int attr5841 = 5841;
        public static final @StyleableRes int attr5804 = 5804;
        public static final @StyleableRes int attr5327 = 5327;
        public static final @StyleableRes int attr5778 = 5778;
        public static final @StyleableRes int attr5152 = 5152;
        public static final @StyleableRes int attr5358 = 5358;
        public static final @StyleableRes int attr5459 = 5459;
        public static final @StyleableRes int attr5451 = 5451;
        public static final @StyleableRes int attr5047 = 5047;
        public static final @StyleableRes int attr6462 = 6462;
        public static final @StyleableRes int attr5444 = 5444;
        public static final @StyleableRes int attr5710 = 5710;
        public static final @StyleableRes int attr5933 = 5933;
        public static final @StyleableRes int attr6038 = 6038;
        public static final @StyleableRes int attr6458 = 6458;
        public static final @StyleableRes int attr5991 = 5991;
        public static final @StyleableRes int attr5291 = 5291;
        public static final @StyleableRes int attr4950 = 4950;
        public static final @StyleableRes int attr5421 = 5421;
        public static final @StyleableRes int attr5403 = 5403;
        public static final @StyleableRes int attr6537 = 6537;
        public static final @StyleableRes int attr6155 = 6155;
        public static final @StyleableRes int attr6515 = 6515;
        public static final @StyleableRes int attr5210 = 5210;
        public static final @StyleableRes int attr6388 = 6388;
        public static final @StyleableRes int attr5730 = 5730;
        public static final @StyleableRes int attr5367 = 5367;
        public static final @StyleableRes int attr6454 = 6454;
        public static final @StyleableRes int attr5529 = 5529;
        public static final @StyleableRes int attr5112 = 5112;
        public static final @StyleableRes int attr5385 = 5385;
        public static final @StyleableRes int attr5916 = 5916;
        public static final @StyleableRes int attr6555 = 6555;
        public static final @StyleableRes int attr6351 = 6351;
        public static final @StyleableRes int attr6554 = 6554;
        public static final @StyleableRes int attr5707 = 5707;
        public static final @StyleableRes int attr6401 = 6401;
        public static final @StyleableRes int attr5881 = 5881;
        public static final @StyleableRes int attr5565 = 5565;
        public static final @StyleableRes int attr5100 = 5100;
        public static final @StyleableRes int attr5446 = 5446;
        public static final @StyleableRes int attr6428 = 6428;
        public static final @StyleableRes int attr6198 = 6198;
        public static final @StyleableRes int attr5016 = 5016;
        public static final @StyleableRes int attr5729 = 5729;
        public static final @StyleableRes int attr5305 = 5305;
        public static final @StyleableRes int attr5104 = 5104;
        public static final @StyleableRes int attr6014 = 6014;
        public static final @StyleableRes int attr6140 = 6140;
        public static final @StyleableRes int attr6295 = 6295;
        public static final @StyleableRes int attr6015 = 6015;
        public static final @StyleableRes int attr5407 = 5407;
        public static final @StyleableRes int attr5958 = 5958;
        public static final @StyleableRes int attr5344 = 5344;
        public static final @StyleableRes int attr4956 = 4956;
        public static final @StyleableRes int attr6091 = 6091;
        public static final @StyleableRes int attr6557 = 6557;
        public static final @StyleableRes int attr5627 = 5627;
        public static final @StyleableRes int attr6404 = 6404;
        public static final @StyleableRes int attr5873 = 5873;
        public static final @StyleableRes int attr5427 = 5427;
        public static final @StyleableRes int attr6350 = 6350;
        public static final @StyleableRes int attr5648 = 5648;
        public static final @StyleableRes int attr5736 = 5736;
        public static final @StyleableRes int attr6334 = 6334;
        public static final @StyleableRes int attr6166 = 6166;
        public static final @StyleableRes int attr5621 = 5621;
        public static final @StyleableRes int attr5856 = 5856;
        public static final @StyleableRes int attr5786 = 5786;
        public static final @StyleableRes int attr5815 = 5815;
        public static final @StyleableRes int attr5130 = 5130;
        public static final @StyleableRes int attr5989 = 5989;
        public static final @StyleableRes int attr5018 = 5018;
        public static final @StyleableRes int attr5572 = 5572;
        public static final @StyleableRes int attr5141 = 5141;
        public static final @StyleableRes int attr5961 = 5961;
        public static final @StyleableRes int attr6275 = 6275;
        public static final @StyleableRes int attr6516 = 6516;
        public static final @StyleableRes int attr5295 = 5295;
        public static final @StyleableRes int attr5341 = 5341;
        public static final @StyleableRes int attr6135 = 6135;
        public static final @StyleableRes int attr5060 = 5060;
        public static final @StyleableRes int attr5624 = 5624;
        public static final @StyleableRes int attr6004 = 6004;
        public static final @StyleableRes int attr5669 = 5669;
        public static final @StyleableRes int attr6106 = 6106;
        public static final @StyleableRes int attr5308 = 5308;
        public static final @StyleableRes int attr5738 = 5738;
        public static final @StyleableRes int attr6489 = 6489;
        public static final @StyleableRes int attr5838 = 5838;
        public static final @StyleableRes int attr5000 = 5000;
        public static final @StyleableRes int attr6390 = 6390;
        public static final @StyleableRes int attr5413 = 5413;
        public static final @StyleableRes int attr5314 = 5314;
        public static final @StyleableRes int attr5260 = 5260;
        public static final @StyleableRes int attr5382 = 5382;
        public static final @StyleableRes int attr5300 = 5300;
        public static final @StyleableRes int attr5859 = 5859;
        public static final @StyleableRes int attr6165 = 6165;
        public static final @StyleableRes int attr6052 = 6052;
        public static final @StyleableRes int attr5874 = 5874;
        public static final @StyleableRes int attr5430 = 5430;
        public static final @StyleableRes int attr5894 = 5894;
        public static final @StyleableRes int attr6357 = 6357;
        public static final @StyleableRes int attr5957 = 5957;
        public static final @StyleableRes int attr6303 = 6303;
        public static final @StyleableRes int attr5063 = 5063;
        public static final @StyleableRes int attr5928 = 5928;
        public static final @StyleableRes int attr5770 = 5770;
        public static final @StyleableRes int attr5265 = 5265;
        public static final @StyleableRes int attr5273 = 5273;
        public static final @StyleableRes int attr6538 = 6538;
        public static final @StyleableRes int attr5029 = 5029;
        public static final @StyleableRes int attr6270 = 6270;
        public static final @StyleableRes int attr6217 = 6217;
        public static final @StyleableRes int attr5945 = 5945;
        public static final @StyleableRes int attr4975 = 4975;
        public static final @StyleableRes int attr6098 = 6098;
        public static final @StyleableRes int attr6417 = 6417;
        public static final @StyleableRes int attr6112 = 6112;
        public static final @StyleableRes int attr5996 = 5996;
        public static final @StyleableRes int attr5201 = 5201;
        public static final @StyleableRes int attr5835 = 5835;
        public static final @StyleableRes int attr6132 = 6132;
        public static final @StyleableRes int attr5422 = 5422;
        public static final @StyleableRes int attr6381 = 6381;
        public static final @StyleableRes int attr6247 = 6247;
        public static final @StyleableRes int attr5482 = 5482;
        public static final @StyleableRes int attr5842 = 5842;
        public static final @StyleableRes int attr6315 = 6315;
        public static final @StyleableRes int attr6228 = 6228;
        public static final @StyleableRes int attr5238 = 5238;
        public static final @StyleableRes int attr6618 = 6618;
        public static final @StyleableRes int attr5416 = 5416;
        public static final @StyleableRes int attr5460 = 5460;
        public static final @StyleableRes int attr6313 = 6313;
        public static final @StyleableRes int attr5981 = 5981;
        public static final @StyleableRes int attr5525 = 5525;
        public static final @StyleableRes int attr5982 = 5982;
        public static final @StyleableRes int attr5816 = 5816;
        public static final @StyleableRes int attr6336 = 6336;
        public static final @StyleableRes int attr5105 = 5105;
        public static final @StyleableRes int attr5693 = 5693;
        public static final @StyleableRes int attr5994 = 5994;
        public static final @StyleableRes int attr6184 = 6184;
        public static final @StyleableRes int attr6579 = 6579;
        public static final @StyleableRes int attr6582 = 6582;
        public static final @StyleableRes int attr5313 = 5313;
        public static final @StyleableRes int attr5425 = 5425;
        public static final @StyleableRes int attr5065 = 5065;
        public static final @StyleableRes int attr5668 = 5668;
        public static final @StyleableRes int attr5893 = 5893;
        public static final @StyleableRes int attr5701 = 5701;
        public static final @StyleableRes int attr6534 = 6534;
        public static final @StyleableRes int attr6358 = 6358;
        public static final @StyleableRes int attr5355 = 5355;
        public static final @StyleableRes int attr5138 = 5138;
        public static final @StyleableRes int attr5277 = 5277;
        public static final @StyleableRes int attr6221 = 6221;
        public static final @StyleableRes int attr5716 = 5716;
        public static final @StyleableRes int attr5322 = 5322;
        public static final @StyleableRes int attr5144 = 5144;
        public static final @StyleableRes int attr6185 = 6185;
        public static final @StyleableRes int attr5397 = 5397;
        public static final @StyleableRes int attr5011 = 5011;
        public static final @StyleableRes int attr5715 = 5715;
        public static final @StyleableRes int attr6147 = 6147;
        public static final @StyleableRes int attr6123 = 6123;
        public static final @StyleableRes int attr5214 = 5214;
        public static final @StyleableRes int attr5286 = 5286;
        public static final @StyleableRes int attr6632 = 6632;
        public static final @StyleableRes int attr6409 = 6409;
        public static final @StyleableRes int attr5292 = 5292;
        public static final @StyleableRes int attr5179 = 5179;
        public static final @StyleableRes int attr6364 = 6364;
        public static final @StyleableRes int attr6290 = 6290;
        public static final @StyleableRes int attr5718 = 5718;
        public static final @StyleableRes int attr5471 = 5471;
        public static final @StyleableRes int attr6227 = 6227;
        public static final @StyleableRes int attr5119 = 5119;
        public static final @StyleableRes int attr6242 = 6242;
        public static final @StyleableRes int attr6592 = 6592;
        public static final @StyleableRes int attr6468 = 6468;
        public static final @StyleableRes int attr5064 = 5064;
        public static final @StyleableRes int attr5734 = 5734;
        public static final @StyleableRes int attr5383 = 5383;
        public static final @StyleableRes int attr6245 = 6245;
        public static final @StyleableRes int attr5688 = 5688;
        public static final @StyleableRes int attr6109 = 6109;
        public static final @StyleableRes int attr5229 = 5229;
        public static final @StyleableRes int attr5803 = 5803;
        public static final @StyleableRes int attr6407 = 6407;
        public static final @StyleableRes int attr6321 = 6321;
        public static final @StyleableRes int attr5501 = 5501;
        public static final @StyleableRes int attr5107 = 5107;
        public static final @StyleableRes int attr6546 = 6546;
        public static final @StyleableRes int attr6622 = 6622;
        public static final @StyleableRes int attr5439 = 5439;
        public static final @StyleableRes int attr5118 = 5118;
        public static final @StyleableRes int attr5293 = 5293;
        public static final @StyleableRes int attr6087 = 6087;


    /**
     * Styleable attribute ids. Every value shown lies between 4944 and 6643, so none of them can
     * be confused with an id in StyleIds, whose values stay between 4191 and 4936. Keep the two
     * ranges apart when adding entries, because both groups are plain ints and the compiler will
     * not stop one being passed where the other is expected.
     */

        @StyleableRes
        public static final int styleableAttr6541 = 6541;

        @StyleableRes
        public static final int styleableAttr4951 = 4951;

        @StyleableRes
        public static final int styleableAttr5802 = 5802;

        @StyleableRes
        public static final int styleableAttr6643 = 6643;

        @StyleableRes
        public static final int styleableAttr6292 = 6292;

        @StyleableRes
        public static final int styleableAttr5904 = 5904;

        @StyleableRes
        public static final int styleableAttr5230 = 5230;

        @StyleableRes
        public static final int styleableAttr6240 = 6240;

        @StyleableRes
        public static final int styleableAttr6222 = 6222;

        @StyleableRes
        public static final int styleableAttr5972 = 5972;

        @StyleableRes
        public static final int styleableAttr6157 = 6157;

        @StyleableRes
        public static final int styleableAttr5940 = 5940;

        @StyleableRes
        public static final int styleableAttr6305 = 6305;

        @StyleableRes
        public static final int styleableAttr5216 = 5216;

        @StyleableRes
        public static final int styleableAttr6284 = 6284;

        @StyleableRes
        public static final int styleableAttr5251 = 5251;

        @StyleableRes
        public static final int styleableAttr6452 = 6452;

        @StyleableRes
        public static final int styleableAttr5702 = 5702;

        @StyleableRes
        public static final int styleableAttr6127 = 6127;

        @StyleableRes
        public static final int styleableAttr5537 = 5537;

        @StyleableRes
        public static final int styleableAttr6421 = 6421;

        @StyleableRes
        public static final int styleableAttr6319 = 6319;

        @StyleableRes
        public static final int styleableAttr5723 = 5723;

        @StyleableRes
        public static final int styleableAttr6000 = 6000;

        @StyleableRes
        public static final int styleableAttr5380 = 5380;

        @StyleableRes
        public static final int styleableAttr6422 = 6422;

        @StyleableRes
        public static final int styleableAttr6309 = 6309;

        @StyleableRes
        public static final int styleableAttr6597 = 6597;

        @StyleableRes
        public static final int styleableAttr5450 = 5450;

        @StyleableRes
        public static final int styleableAttr6287 = 6287;

        @StyleableRes
        public static final int styleableAttr5557 = 5557;

        @StyleableRes
        public static final int styleableAttr5197 = 5197;

        @StyleableRes
        public static final int styleableAttr6248 = 6248;

        @StyleableRes
        public static final int styleableAttr6473 = 6473;

        @StyleableRes
        public static final int styleableAttr5910 = 5910;

        @StyleableRes
        public static final int styleableAttr6346 = 6346;

        @StyleableRes
        public static final int styleableAttr5232 = 5232;

        @StyleableRes
        public static final int styleableAttr5855 = 5855;

        @StyleableRes
        public static final int styleableAttr6232 = 6232;

        @StyleableRes
        public static final int styleableAttr5508 = 5508;

        /**
         * This field holds 4949 and sits far down the list, next to much larger values. The list
         * is not sorted, so the field's position says nothing about its value. Search by name or
         * by value rather than by place when checking whether an entry already exists.
         */
        @StyleableRes
        public static final int styleableAttr4949 = 4949;

        @StyleableRes
        public static final int styleableAttr5679 = 5679;

        @StyleableRes
        public static final int styleableAttr4983 = 4983;

        @StyleableRes
        public static final int styleableAttr5990 = 5990;

        @StyleableRes
        public static final int styleableAttr6509 = 6509;

        @StyleableRes
        public static final int styleableAttr5188 = 5188;

        @StyleableRes
        public static final int styleableAttr6491 = 6491;

        @StyleableRes
        public static final int styleableAttr6498 = 6498;

        @StyleableRes
        public static final int styleableAttr6472 = 6472;

        @StyleableRes
        public static final int styleableAttr5008 = 5008;

        @StyleableRes
        public static final int styleableAttr6494 = 6494;

        @StyleableRes
        public static final int styleableAttr6162 = 6162;

        @StyleableRes
        public static final int styleableAttr6036 = 6036;

        @StyleableRes
        public static final int styleableAttr6400 = 6400;

        @StyleableRes
        public static final int styleableAttr5519 = 5519;

        @StyleableRes
        public static final int styleableAttr5918 = 5918;

        @StyleableRes
        public static final int styleableAttr4974 = 4974;

        @StyleableRes
        public static final int styleableAttr5986 = 5986;

        @StyleableRes
        public static final int styleableAttr5361 = 5361;

        @StyleableRes
        public static final int styleableAttr4971 = 4971;

        @StyleableRes
        public static final int styleableAttr5783 = 5783;

        @StyleableRes
        public static final int styleableAttr5953 = 5953;

        @StyleableRes
        public static final int styleableAttr6607 = 6607;

        @StyleableRes
        public static final int styleableAttr5576 = 5576;

        @StyleableRes
        public static final int styleableAttr6134 = 6134;

        @StyleableRes
        public static final int styleableAttr5009 = 5009;

        @StyleableRes
        public static final int styleableAttr6180 = 6180;

        @StyleableRes
        public static final int styleableAttr5409 = 5409;

        @StyleableRes
        public static final int styleableAttr6035 = 6035;

        @StyleableRes
        public static final int styleableAttr6368 = 6368;

        @StyleableRes
        public static final int styleableAttr6386 = 6386;

        @StyleableRes
        public static final int styleableAttr5249 = 5249;

        @StyleableRes
        public static final int styleableAttr6367 = 6367;

        @StyleableRes
        public static final int styleableAttr5811 = 5811;

        @StyleableRes
        public static final int styleableAttr5807 = 5807;

        @StyleableRes
        public static final int styleableAttr5878 = 5878;

        @StyleableRes
        public static final int styleableAttr6486 = 6486;

        @StyleableRes
        public static final int styleableAttr6459 = 6459;

        @StyleableRes
        public static final int styleableAttr6620 = 6620;

        @StyleableRes
        public static final int styleableAttr5498 = 5498;

        @StyleableRes
        public static final int styleableAttr5102 = 5102;

        /**
         * 4944 is the smallest value in StyleableIds, and the next group's largest value, 4936,
         * sits just below it. A new styleable entry below 4944, or a new style entry above 4936,
         * would bring the two ranges close together or make them overlap.
         */
        @StyleableRes
        public static final int styleableAttr4944 = 4944;

        @StyleableRes
        public static final int styleableAttr6051 = 6051;

        @StyleableRes
        public static final int styleableAttr5983 = 5983;

        @StyleableRes
        public static final int styleableAttr5363 = 5363;

        @StyleableRes
        public static final int styleableAttr6396 = 6396;

        @StyleableRes
        public static final int styleableAttr4977 = 4977;

        @StyleableRes
        public static final int styleableAttr5005 = 5005;

        @StyleableRes
        public static final int styleableAttr5900 = 5900;

        @StyleableRes
        public static final int styleableAttr6062 = 6062;

        @StyleableRes
        public static final int styleableAttr6069 = 6069;

        @StyleableRes
        public static final int styleableAttr5845 = 5845;

        @StyleableRes
        public static final int styleableAttr5846 = 5846;

        @StyleableRes
        public static final int styleableAttr5934 = 5934;

        @StyleableRes
        public static final int styleableAttr4962 = 4962;

        @StyleableRes
        public static final int styleableAttr6191 = 6191;

        @StyleableRes
        public static final int styleableAttr5025 = 5025;

        @StyleableRes
        public static final int styleableAttr5476 = 5476;

        @StyleableRes
        public static final int styleableAttr5170 = 5170;

        @StyleableRes
        public static final int styleableAttr6570 = 6570;

        @StyleableRes
        public static final int styleableAttr5228 = 5228;

        @StyleableRes
        public static final int styleableAttr5298 = 5298;

        @StyleableRes
        public static final int styleableAttr5540 = 5540;

        @StyleableRes
        public static final int styleableAttr6129 = 6129;

        @StyleableRes
        public static final int styleableAttr5024 = 5024;

        @StyleableRes
        public static final int styleableAttr6027 = 6027;

        @StyleableRes
        public static final int styleableAttr6461 = 6461;
    }

    public static final class StyleIds {
        /**
         * This is the one name here without the styleTheme prefix. Code that looks fields up by
         * name prefix would miss it, even though its value, 4199, lies in the same range as the
         * others.
         */
        @StyleRes
        public static final int Style4199 = 4199;

        @StyleRes
        public static final int styleTheme4517 = 4517;

        @StyleRes
        public static final int styleTheme4290 = 4290;

        @StyleRes
        public static final int styleTheme4532 = 4532;

        @StyleRes
        public static final int styleTheme4310 = 4310;

        @StyleRes
        public static final int styleTheme4326 = 4326;

        @StyleRes
        public static final int styleTheme4561 = 4561;

        @StyleRes
        public static final int styleTheme4630 = 4630;

        @StyleRes
        public static final int styleTheme4687 = 4687;

        @StyleRes
        public static final int styleTheme4369 = 4369;

        @StyleRes
        public static final int styleTheme4820 = 4820;

        @StyleRes
        public static final int styleTheme4415 = 4415;

        @StyleRes
        public static final int styleTheme4365 = 4365;

        @StyleRes
        public static final int styleTheme4259 = 4259;

        @StyleRes
        public static final int styleTheme4585 = 4585;

        @StyleRes
        public static final int styleTheme4516 = 4516;

        @StyleRes
        public static final int styleTheme4756 = 4756;

        @StyleRes
        public static final int styleTheme4242 = 4242;

        @StyleRes
        public static final int styleTheme4878 = 4878;

        @StyleRes
        public static final int styleTheme4528 = 4528;

        @StyleRes
        public static final int styleTheme4408 = 4408;

        @StyleRes
        public static final int styleTheme4473 = 4473;

        @StyleRes
        public static final int styleTheme4282 = 4282;

        @StyleRes
        public static final int styleTheme4350 = 4350;

        @StyleRes
        public static final int styleTheme4698 = 4698;

        @StyleRes
        public static final int styleTheme4888 = 4888;

        @StyleRes
        public static final int styleTheme4919 = 4919;

        @StyleRes
        public static final int styleTheme4591 = 4591;

        @StyleRes
        public static final int styleTheme4341 = 4341;

        @StyleRes
        public static final int styleTheme4741 = 4741;

        @StyleRes
        public static final int styleTheme4668 = 4668;

        @StyleRes
        public static final int styleTheme4250 = 4250;

        @StyleRes
        public static final int styleTheme4404 = 4404;

        @StyleRes
        public static final int styleTheme4583 = 4583;

        @StyleRes
        public static final int styleTheme4329 = 4329;

        @StyleRes
        public static final int styleTheme4603 = 4603;

        @StyleRes
        public static final int styleTheme4195 = 4195;

        @StyleRes
        public static final int styleTheme4525 = 4525;

        @StyleRes
        public static final int styleTheme4480 = 4480;

        @StyleRes
        public static final int styleTheme4807 = 4807;

        @StyleRes
        public static final int styleTheme4609 = 4609;

        @StyleRes
        public static final int styleTheme4683 = 4683;

        @StyleRes
        public static final int styleTheme4558 = 4558;

        @StyleRes
        public static final int styleTheme4286 = 4286;

        @StyleRes
        public static final int styleTheme4586 = 4586;

        @StyleRes
        public static final int styleTheme4845 = 4845;

        @StyleRes
        public static final int styleTheme4787 = 4787;

        @StyleRes
        public static final int styleTheme4359 = 4359;

        @StyleRes
        public static final int styleTheme4468 = 4468;

        @StyleRes
        public static final int styleTheme4598 = 4598;

        @StyleRes
        public static final int styleTheme4261 = 4261;

        @StyleRes
        public static final int styleTheme4831 = 4831;

        @StyleRes
        public static final int styleTheme4649 = 4649;

        @StyleRes
        public static final int styleTheme4808 = 4808;

        @StyleRes
        public static final int styleTheme4285 = 4285;

        @StyleRes
        public static final int styleTheme4236 = 4236;

        @StyleRes
        public static final int styleTheme4855 = 4855;

        @StyleRes
        public static final int styleTheme4663 = 4663;

        @StyleRes
        public static final int styleTheme4715 = 4715;

        @StyleRes
        public static final int styleTheme4815 = 4815;

        @StyleRes
        public static final int styleTheme4620 = 4620;

        @StyleRes
        public static final int styleTheme4844 = 4844;

        @StyleRes
        public static final int styleTheme4197 = 4197;

        @StyleRes
        public static final int styleTheme4846 = 4846;

        @StyleRes
        public static final int styleTheme4751 = 4751;

        @StyleRes
        public static final int styleTheme4628 = 4628;

        @StyleRes
        public static final int styleTheme4776 = 4776;

        @StyleRes
        public static final int styleTheme4677 = 4677;

        @StyleRes
        public static final int styleTheme4673 = 4673;

        @StyleRes
        public static final int styleTheme4625 = 4625;

        @StyleRes
        public static final int styleTheme4686 = 4686;

        @StyleRes
        public static final int styleTheme4589 = 4589;

        @StyleRes
        public static final int styleTheme4672 = 4672;

        @StyleRes
        public static final int styleTheme4645 = 4645;

        @StyleRes
        public static final int styleTheme4574 = 4574;

        @StyleRes
        public static final int styleTheme4230 = 4230;

        @StyleRes
        public static final int styleTheme4780 = 4780;

        @StyleRes
        public static final int styleTheme4394 = 4394;

        @StyleRes
        public static final int styleTheme4424 = 4424;

        @StyleRes
        public static final int styleTheme4559 = 4559;

        @StyleRes
        public static final int styleTheme4229 = 4229;

        @StyleRes
        public static final int styleTheme4865 = 4865;

        @StyleRes
        public static final int styleTheme4819 = 4819;

        @StyleRes
        public static final int styleTheme4907 = 4907;

        @StyleRes
        public static final int styleTheme4533 = 4533;

        @StyleRes
        public static final int styleTheme4530 = 4530;

        @StyleRes
        public static final int styleTheme4521 = 4521;

        @StyleRes
        public static final int styleTheme4684 = 4684;

        @StyleRes
        public static final int styleTheme4874 = 4874;

        @StyleRes
        public static final int styleTheme4374 = 4374;

        @StyleRes
        public static final int styleTheme4830 = 4830;

        @StyleRes
        public static final int styleTheme4667 = 4667;

        @StyleRes
        public static final int styleTheme4793 = 4793;

        @StyleRes
        public static final int styleTheme4515 = 4515;

        @StyleRes
        public static final int styleTheme4851 = 4851;

        @StyleRes
        public static final int styleTheme4321 = 4321;

        @StyleRes
        public static final int styleTheme4661 = 4661;

        @StyleRes
        public static final int styleTheme4228 = 4228;

        @StyleRes
        public static final int styleTheme4569 = 4569;

        @StyleRes
        public static final int styleTheme4327 = 4327;

        @StyleRes
        public static final int styleTheme4879 = 4879;

        @StyleRes
        public static final int styleTheme4892 = 4892;

        @StyleRes
        public static final int styleTheme4804 = 4804;

        @StyleRes
        public static final int styleTheme4906 = 4906;

        @StyleRes
        public static final int styleTheme4694 = 4694;

        @StyleRes
        public static final int styleTheme4460 = 4460;

        @StyleRes
        public static final int styleTheme4716 = 4716;

        @StyleRes
        public static final int styleTheme4785 = 4785;

        @StyleRes
        public static final int styleTheme4322 = 4322;

        @StyleRes
        public static final int styleTheme4637 = 4637;

        @StyleRes
        public static final int styleTheme4253 = 4253;

        @StyleRes
        public static final int styleTheme4439 = 4439;

        @StyleRes
        public static final int styleTheme4743 = 4743;

        @StyleRes
        public static final int styleTheme4555 = 4555;

        @StyleRes
        public static final int styleTheme4740 = 4740;

        @StyleRes
        public static final int styleTheme4343 = 4343;

        @StyleRes
        public static final int styleTheme4553 = 4553;

        @StyleRes
        public static final int styleTheme4372 = 4372;

        @StyleRes
        public static final int styleTheme4338 = 4338;

        @StyleRes
        public static final int styleTheme4443 = 4443;

        @StyleRes
        public static final int styleTheme4816 = 4816;

        @StyleRes
        public static final int styleTheme4798 = 4798;

        @StyleRes
        public static final int styleTheme4580 = 4580;

        @StyleRes
        public static final int styleTheme4388 = 4388;

        @StyleRes
        public static final int styleTheme4858 = 4858;

        @StyleRes
        public static final int styleTheme4389 = 4389;

        @StyleRes
        public static final int styleTheme4678 = 4678;

        @StyleRes
        public static final int styleTheme4618 = 4618;

        @StyleRes
        public static final int styleTheme4358 = 4358;

        @StyleRes
        public static final int styleTheme4221 = 4221;

        @StyleRes
        public static final int styleTheme4294 = 4294;

        @StyleRes
        public static final int styleTheme4886 = 4886;

        @StyleRes
        public static final int styleTheme4733 = 4733;

        @StyleRes
        public static final int styleTheme4692 = 4692;

        @StyleRes
        public static final int styleTheme4464 = 4464;

        @StyleRes
        public static final int styleTheme4862 = 4862;

        @StyleRes
        public static final int styleTheme4238 = 4238;

        @StyleRes
        public static final int styleTheme4606 = 4606;

        @StyleRes
        public static final int styleTheme4212 = 4212;

        @StyleRes
        public static final int styleTheme4433 = 4433;

        @StyleRes
        public static final int styleTheme4875 = 4875;

        @StyleRes
        public static final int styleTheme4318 = 4318;

        @StyleRes
        public static final int styleTheme4792 = 4792;

        @StyleRes
        public static final int styleTheme4605 = 4605;

        @StyleRes
        public static final int styleTheme4412 = 4412;

        @StyleRes
        public static final int styleTheme4445 = 4445;

        @StyleRes
        public static final int styleTheme4311 = 4311;

        @StyleRes
        public static final int styleTheme4796 = 4796;

        @StyleRes
        public static final int styleTheme4911 = 4911;

        @StyleRes
        public static final int styleTheme4611 = 4611;

        @StyleRes
        public static final int styleTheme4764 = 4764;

        @StyleRes
        public static final int styleTheme4650 = 4650;

        @StyleRes
        public static final int styleTheme4894 = 4894;

        @StyleRes
        public static final int styleTheme4546 = 4546;

        @StyleRes
        public static final int styleTheme4896 = 4896;

        @StyleRes
        public static final int styleTheme4447 = 4447;

        @StyleRes
        public static final int styleTheme4411 = 4411;

        @StyleRes
        public static final int styleTheme4476 = 4476;

        @StyleRes
        public static final int styleTheme4227 = 4227;

        @StyleRes
        public static final int styleTheme4592 = 4592;

        @StyleRes
        public static final int styleTheme4934 = 4934;

        @StyleRes
        public static final int styleTheme4617 = 4617;

        /**
         * 4936 is the largest value in StyleIds. It stays below 4944, the smallest value in
         * StyleableIds, which keeps the two groups' numbers apart.
         */
        @StyleRes
        public static final int styleTheme4936 = 4936;

        @StyleRes
        public static final int styleTheme4217 = 4217;

        @StyleRes
        public static final int styleTheme4854 = 4854;

        @StyleRes
        public static final int styleTheme4801 = 4801;

        @StyleRes
        public static final int styleTheme4485 = 4485;

        @StyleRes
        public static final int styleTheme4929 = 4929;

        @StyleRes
        public static final int styleTheme4300 = 4300;

        @StyleRes
        public static final int styleTheme4239 = 4239;

        @StyleRes
        public static final int styleTheme4842 = 4842;

        /**
         * 4191 is the smallest value in StyleIds. Together with 4936 further down, it bounds the
         * range described on the class.
         */
        @StyleRes
        public static final int styleTheme4191 = 4191;

        @StyleRes
        public static final int styleTheme4486 = 4486;

        @StyleRes
        public static final int styleTheme4409 = 4409;

        @StyleRes
        public static final int styleTheme4319 = 4319;

        @StyleRes
        public static final int styleTheme4192 = 4192;

        @StyleRes
        public static final int styleTheme4772 = 4772;

        @StyleRes
        public static final int styleTheme4802 = 4802;

        @StyleRes
        public static final int styleTheme4669 = 4669;

        @StyleRes
        public static final int styleTheme4302 = 4302;

        @StyleRes
        public static final int styleTheme4237 = 4237;

        @StyleRes
        public static final int styleTheme4524 = 4524;

        @StyleRes
        public static final int styleTheme4690 = 4690;

        @StyleRes
        public static final int styleTheme4564 = 4564;

        @StyleRes
        public static final int styleTheme4472 = 4472;

        @StyleRes
        public static final int styleTheme4512 = 4512;

        @StyleRes
        public static final int styleTheme4680 = 4680;

        @StyleRes
        public static final int styleTheme4729 = 4729;

        @StyleRes
        public static final int styleTheme4438 = 4438;

        @StyleRes
        public static final int styleTheme4779 = 4779;

        @StyleRes
        public static final int styleTheme4653 = 4653;

        @StyleRes
        public static final int styleTheme4418 = 4418;

        @StyleRes
        public static final int styleTheme4330 = 4330;

        @StyleRes
        public static final int styleTheme4863 = 4863;

        @StyleRes
        public static final int styleTheme4714 = 4714;

        @StyleRes
        public static final int styleTheme4566 = 4566;

        @StyleRes
        public static final int styleTheme4499 = 4499;

        @StyleRes
        public static final int styleTheme4647 = 4647;

        @StyleRes
        public static final int styleTheme4824 = 4824;

        @StyleRes
        public static final int styleTheme4800 = 4800;

        @StyleRes
        public static final int styleTheme4579 = 4579;

        @StyleRes
        public static final int styleTheme4826 = 4826;

        @StyleRes
        public static final int styleTheme4208 = 4208;

        @StyleRes
        public static final int styleTheme4204 = 4204;

        @StyleRes
        public static final int styleTheme4719 = 4719;

        @StyleRes
        public static final int styleTheme4407 = 4407;

        @StyleRes
        public static final int styleTheme4202 = 4202;

        @StyleRes
        public static final int styleTheme4812 = 4812;

        @StyleRes
        public static final int styleTheme4457 = 4457;

        @StyleRes
        public static final int styleTheme4504 = 4504;

        @StyleRes
        public static final int styleTheme4681 = 4681;

        @StyleRes
        public static final int styleTheme4834 = 4834;

        @StyleRes
        public static final int styleTheme4752 = 4752;

        @StyleRes
        public static final int styleTheme4691 = 4691;

        @StyleRes
        public static final int styleTheme4706 = 4706;

        @StyleRes
        public static final int styleTheme4210 = 4210;

        @StyleRes
        public static final int styleTheme4256 = 4256;

        @StyleRes
        public static final int styleTheme4281 = 4281;

        @StyleRes
        public static final int styleTheme4717 = 4717;

        @StyleRes
        public static final int styleTheme4732 = 4732;

        @StyleRes
        public static final int styleTheme4493 = 4493;

        @StyleRes
        public static final int styleTheme4382 = 4382;

        @StyleRes
        public static final int styleTheme4494 = 4494;

        @StyleRes
        public static final int styleTheme4461 = 4461;

        /**
         * The list ends here without any ordering, so new entries can go anywhere in it. A new
         * entry's field name still has to end in its own value, and that value has to stay outside
         * the range used by StyleableIds.
         */
        @StyleRes
        public static final int styleTheme4885 = 4885;

    // Style resource identifiers.

        @StyleRes
        public static final int Style4283 = 4283;
        @StyleRes
        public static final int Style4317 = 4317;
        @StyleRes
        public static final int Style4320 = 4320;
        @StyleRes
        public static final int Style4523 = 4523;
        @StyleRes
        public static final int Style4471 = 4471;
        @StyleRes
        public static final int Style4644 = 4644;
        @StyleRes
        public static final int Style4364 = 4364;
        @StyleRes
        public static final int Style4923 = 4923;
        @StyleRes
        public static final int Style4791 = 4791;
        @StyleRes
        public static final int Style4225 = 4225;
        @StyleRes
        public static final int Style4666 = 4666;
        @StyleRes
        public static final int Style4288 = 4288;
        @StyleRes
        public static final int Style4255 = 4255;
        @StyleRes
        public static final int Style4910 = 4910;
        @StyleRes
        public static final int Style4832 = 4832;
        @StyleRes
        public static final int Style4905 = 4905;
        @StyleRes
        public static final int Style4357 = 4357;
        @StyleRes
        public static final int Style4872 = 4872;
        @StyleRes
        public static final int Style4933 = 4933;
        @StyleRes
        public static final int Style4916 = 4916;
        @StyleRes
        public static final int Style4325 = 4325;
        @StyleRes
        public static final int Style4760 = 4760;
        @StyleRes
        public static final int Style4449 = 4449;
        @StyleRes
        public static final int Style4775 = 4775;
        @StyleRes
        public static final int Style4531 = 4531;
        @StyleRes
        public static final int Style4871 = 4871;
        @StyleRes
        public static final int Style4938 = 4938;
        @StyleRes
        public static final int Style4818 = 4818;
        @StyleRes
        public static final int Style4730 = 4730;
        @StyleRes
        public static final int Style4269 = 4269;
        @StyleRes
        public static final int Style4421 = 4421;
        @StyleRes
        public static final int Style4759 = 4759;
        @StyleRes
        public static final int Style4426 = 4426;
        @StyleRes
        public static final int Style4921 = 4921;
        @StyleRes
        public static final int Style4201 = 4201;
        @StyleRes
        public static final int Style4491 = 4491;
        @StyleRes
        public static final int Style4621 = 4621;
        @StyleRes
        public static final int Style4378 = 4378;
        @StyleRes
        public static final int Style4817 = 4817;
        @StyleRes
        public static final int Style4761 = 4761;
        @StyleRes
        public static final int Style4762 = 4762;
        @StyleRes
        public static final int Style4766 = 4766;
        @StyleRes
        public static final int Style4704 = 4704;
        @StyleRes
        public static final int Style4402 = 4402;
        @StyleRes
        public static final int Style4765 = 4765;
        @StyleRes
        public static final int Style4305 = 4305;
        @StyleRes
        public static final int Style4849 = 4849;
        @StyleRes
        public static final int Style4935 = 4935;
        @StyleRes
        public static final int Style4584 = 4584;
        @StyleRes
        public static final int Style4619 = 4619;
        @StyleRes
        public static final int Style4348 = 4348;
        @StyleRes
        public static final int Style4864 = 4864;
        @StyleRes
        public static final int Style4823 = 4823;
        @StyleRes
        public static final int Style4657 = 4657;
        @StyleRes
        public static final int Style4399 = 4399;
        @StyleRes
        public static final int Style4529 = 4529;
        @StyleRes
        public static final int Style4548 = 4548;
        @StyleRes
        public static final int Style4893 = 4893;
        @StyleRes
        public static final int Style4682 = 4682;
        @StyleRes
        public static final int Style4280 = 4280;
        @StyleRes
        public static final int Style4770 = 4770;
        @StyleRes
        public static final int Style4299 = 4299;
        @StyleRes
        public static final int Style4425 = 4425;
        @StyleRes
        public static final int Style4827 = 4827;
        @StyleRes
        public static final int Style4501 = 4501;
        @StyleRes
        public static final int Style4332 = 4332;
        @StyleRes
        public static final int Style4189 = 4189;
        @StyleRes
        public static final int Style4511 = 4511;
        @StyleRes
        public static final int Style4328 = 4328;
        @StyleRes
        public static final int Style4427 = 4427;
        @StyleRes
        public static final int Style4503 = 4503;
        @StyleRes
        public static final int Style4852 = 4852;
        @StyleRes
        public static final int Style4483 = 4483;
        @StyleRes
        public static final int Style4385 = 4385;
        @StyleRes
        public static final int Style4813 = 4813;
        @StyleRes
        public static final int Style4664 = 4664;
        @StyleRes
        public static final int Style4235 = 4235;
        @StyleRes
        public static final int Style4728 = 4728;
        @StyleRes
        public static final int Style4746 = 4746;
        @StyleRes
        public static final int Style4790 = 4790;
        @StyleRes
        public static final int Style4336 = 4336;
        @StyleRes
        public static final int Style4420 = 4420;
        @StyleRes
        public static final int Style4247 = 4247;
        @StyleRes
        public static final int Style4492 = 4492;
        @StyleRes
        public static final int Style4306 = 4306;
        @StyleRes
        public static final int Style4881 = 4881;
        @StyleRes
        public static final int Style4822 = 4822;
        @StyleRes
        public static final int Style4316 = 4316;
        @StyleRes
        public static final int Style4697 = 4697;
        @StyleRes
        public static final int Style4234 = 4234;
        @StyleRes
        public static final int Style4614 = 4614;
        @StyleRes
        public static final int Style4395 = 4395;
        @StyleRes
        public static final int Style4291 = 4291;
        @StyleRes
        public static final int Style4909 = 4909;
        @StyleRes
        public static final int Style4599 = 4599;
        @StyleRes
        public static final int Style4857 = 4857;
        @StyleRes
        public static final int Style4352 = 4352;
        @StyleRes
        public static final int Style4713 = 4713;
        @StyleRes
        public static final int Style4371 = 4371;
        @StyleRes
        public static final int Style4262 = 4262;
        @StyleRes
        public static final int Style4431 = 4431;
        @StyleRes
        public static final int Style4627 = 4627;
        @StyleRes
        public static final int Style4383 = 4383;
        @StyleRes
        public static final int Style4277 = 4277;
        @StyleRes
        public static final int Style4635 = 4635;
        @StyleRes
        public static final int Style4303 = 4303;
        @StyleRes
        public static final int Style4889 = 4889;
        @StyleRes
        public static final int Style4240 = 4240;
        @StyleRes
        public static final int Style4246 = 4246;
        @StyleRes
        public static final int Style4735 = 4735;
        @StyleRes
        public static final int Style4362 = 4362;
        @StyleRes
        public static final int Style4458 = 4458;
        @StyleRes
        public static final int Style4484 = 4484;
        @StyleRes
        public static final int Style4898 = 4898;
        @StyleRes
        public static final int Style4777 = 4777;
        @StyleRes
        public static final int Style4736 = 4736;
        @StyleRes
        public static final int Style4675 = 4675;
        @StyleRes
        public static final int Style4840 = 4840;
        @StyleRes
        public static final int Style4597 = 4597;
        @StyleRes
        public static final int Style4203 = 4203;
        @StyleRes
        public static final int Style4360 = 4360;
        @StyleRes
        public static final int Style4467 = 4467;
        @StyleRes
        public static final int Style4307 = 4307;
        @StyleRes
        public static final int Style4595 = 4595;
        @StyleRes
        public static final int Style4810 = 4810;
        @StyleRes
        public static final int Style4608 = 4608;
        @StyleRes
        public static final int Style4703 = 4703;
        @StyleRes
        public static final int Style4914 = 4914;
        @StyleRes
        public static final int Style4474 = 4474;
        @StyleRes
        public static final int Style4588 = 4588;
        @StyleRes
        public static final int Style4454 = 4454;
        @StyleRes
        public static final int Style4866 = 4866;
        @StyleRes
        public static final int Style4799 = 4799;
        @StyleRes
        public static final int Style4381 = 4381;
        @StyleRes
        public static final int Style4337 = 4337;
        @StyleRes
        public static final int Style4567 = 4567;
        @StyleRes
        public static final int Style4417 = 4417;
        @StyleRes
        public static final int Style4518 = 4518;
        @StyleRes
        public static final int Style4636 = 4636;
        @StyleRes
        public static final int Style4712 = 4712;
        @StyleRes
        public static final int Style4188 = 4188;
        @StyleRes
        public static final int Style4550 = 4550;
        @StyleRes
        public static final int Style4767 = 4767;
        @StyleRes
        public static final int Style4455 = 4455;
        @StyleRes
        public static final int Style4640 = 4640;
        @StyleRes
        public static final int Style4536 = 4536;
        @StyleRes
        public static final int Style4502 = 4502;
        @StyleRes
        public static final int Style4633 = 4633;
        @StyleRes
        public static final int Style4241 = 4241;
        @StyleRes
        public static final int Style4920 = 4920;
        @StyleRes
        public static final int Style4781 = 4781;
        @StyleRes
        public static final int Style4392 = 4392;
        @StyleRes
        public static final int Style4841 = 4841;
        @StyleRes
        public static final int Style4742 = 4742;
        @StyleRes
        public static final int Style4828 = 4828;
        @StyleRes
        public static final int Style4370 = 4370;
        @StyleRes
        public static final int Style4884 = 4884;
        @StyleRes
        public static final int Style4345 = 4345;
        @StyleRes
        public static final int Style4218 = 4218;
        @StyleRes
        public static final int Style4577 = 4577;
        @StyleRes
        public static final int Style4456 = 4456;
        @StyleRes
        public static final int Style4904 = 4904;
        @StyleRes
        public static final int Style4298 = 4298;
        @StyleRes
        public static final int Style4655 = 4655;
        @StyleRes
        public static final int Style4462 = 4462;
        @StyleRes
        public static final int Style4451 = 4451;
        @StyleRes
        public static final int Style4543 = 4543;
        @StyleRes
        public static final int Style4623 = 4623;
        @StyleRes
        public static final int Style4304 = 4304;
        @StyleRes
        public static final int Style4867 = 4867;
        @StyleRes
        public static final int Style4925 = 4925;
        @StyleRes
        public static final int Style4206 = 4206;
        @StyleRes
        public static final int Style4397 = 4397;
        @StyleRes
        public static final int Style4853 = 4853;
        @StyleRes
        public static final int Style4272 = 4272;
        @StyleRes
        public static final int Style4508 = 4508;
        @StyleRes
        public static final int Style4696 = 4696;
        @StyleRes
        public static final int Style4861 = 4861;
        @StyleRes
        public static final int Style4252 = 4252;
        @StyleRes
        public static final int Style4869 = 4869;
        @StyleRes
        public static final int Style4805 = 4805;
        @StyleRes
        public static final int Style4334 = 4334;
        @StyleRes
        public static final int Style4568 = 4568;
        @StyleRes
        public static final int Style4413 = 4413;
        @StyleRes
        public static final int Style4745 = 4745;
        @StyleRes
        public static final int Style4400 = 4400;
        @StyleRes
        public static final int Style4346 = 4346;
        @StyleRes
        public static final int Style4794 = 4794;
        @StyleRes
        public static final int Style4287 = 4287;
        @StyleRes
        public static final int Style4915 = 4915;
        @StyleRes
        public static final int Style4783 = 4783;
        @StyleRes
        public static final int Style4839 = 4839;
        @StyleRes
        public static final int Style4748 = 4748;
        @StyleRes
        public static final int Style4924 = 4924;
        @StyleRes
        public static final int Style4811 = 4811;
        @StyleRes
        public static final int Style4537 = 4537;
        @StyleRes
        public static final int Style4301 = 4301;
        @StyleRes
        public static final int Style4196 = 4196;
        @StyleRes
        public static final int Style4835 = 4835;
        @StyleRes
        public static final int Style4380 = 4380;
        @StyleRes
        public static final int Style4376 = 4376;
        @StyleRes
        public static final int Style4848 = 4848;
        @StyleRes
        public static final int Style4639 = 4639;
        @StyleRes
        public static final int Style4758 = 4758;
        @StyleRes
        public static final int Style4930 = 4930;
        @StyleRes
        public static final int Style4613 = 4613;
        @StyleRes
        public static final int Style4216 = 4216;
        @StyleRes
        public static final int Style4887 = 4887;
        @StyleRes
        public static final int Style4410 = 4410;
        @StyleRes
        public static final int Style4829 = 4829;
        @StyleRes
        public static final int Style4859 = 4859;
        @StyleRes
        public static final int Style4441 = 4441;
        @StyleRes
        public static final int Style4482 = 4482;
        @StyleRes
        public static final int Style4685 = 4685;
        @StyleRes
        public static final int Style4771 = 4771;
        @StyleRes
        public static final int Style4436 = 4436;
        @StyleRes
        public static final int Style4190 = 4190;
        @StyleRes
        public static final int Style4899 = 4899;
        @StyleRes
        public static final int Style4877 = 4877;
        @StyleRes
        public static final int Style4600 = 4600;
        @StyleRes
        public static final int Style4880 = 4880;
        @StyleRes
        public static final int Style4440 = 4440;
        @StyleRes
        public static final int Style4594 = 4594;
        @StyleRes
        public static final int Style4513 = 4513;
        @StyleRes
        public static final int Style4797 = 4797;
        @StyleRes
        public static final int Style4194 = 4194;
        @StyleRes
        public static final int Style4331 = 4331;
        @StyleRes
        public static final int Style4809 = 4809;
        @StyleRes
        public static final int Style4435 = 4435;
        @StyleRes
        public static final int Style4739 = 4739;
        @StyleRes
        public static final int Style4903 = 4903;
        @StyleRes
        public static final int Style4432 = 4432;
        @StyleRes
        public static final int Style4782 = 4782;
        @StyleRes
        public static final int Style4624 = 4624;
        @StyleRes
        public static final int Style4335 = 4335;
        @StyleRes
        public static final int Style4453 = 4453;
        @StyleRes
        public static final int Style4901 = 4901;
        @StyleRes
        public static final int Style4582 = 4582;
        @StyleRes
        public static final int Style4602 = 4602;
        @StyleRes
        public static final int Style4323 = 4323;
        @StyleRes
        public static final int Style4587 = 4587;
        @StyleRes
        public static final int Style4527 = 4527;
        @StyleRes
        public static final int Style4222 = 4222;
        @StyleRes
        public static final int Style4922 = 4922;
        @StyleRes
        public static final int Style4289 = 4289;
        @StyleRes
        public static final int Style4711 = 4711;
        @StyleRes
        public static final int Style4883 = 4883;
        @StyleRes
        public static final int Style4375 = 4375;
        @StyleRes
        public static final int Style4626 = 4626;
        @StyleRes
        public static final int Style4560 = 4560;
        @StyleRes
        public static final int Style4927 = 4927;
        @StyleRes
        public static final int Style4207 = 4207;
        @StyleRes
        public static final int Style4578 = 4578;
        @StyleRes
        public static final int Style4891 = 4891;
        @StyleRes
        public static final int Style4722 = 4722;
        @StyleRes
        public static final int Style4932 = 4932;
        @StyleRes
        public static final int Style4749 = 4749;
        @StyleRes
        public static final int Style4890 = 4890;
        @StyleRes
        public static final int Style4552 = 4552;
        @StyleRes
        public static final int Style4510 = 4510;
        @StyleRes
        public static final int Style4856 = 4856;
        @StyleRes
        public static final int Style4505 = 4505;
        @StyleRes
        public static final int Style4718 = 4718;
        @StyleRes
        public static final int Style4209 = 4209;
        @StyleRes
        public static final int Style4308 = 4308;
        @StyleRes
        public static final int Style4490 = 4490;
        @StyleRes
        public static final int Style4315 = 4315;
        @StyleRes
        public static final int Style4344 = 4344;
        @StyleRes
        public static final int Style4231 = 4231;
        @StyleRes
        public static final int Style4737 = 4737;
        @StyleRes
        public static final int Style4434 = 4434;
        @StyleRes
        public static final int Style4495 = 4495;
        @StyleRes
        public static final int Style4705 = 4705;
        @StyleRes
        public static final int Style4519 = 4519;
        @StyleRes
        public static final int Style4724 = 4724;
        @StyleRes
        public static final int Style4912 = 4912;
        @StyleRes
        public static final int Style4324 = 4324;
        @StyleRes
        public static final int Style4448 = 4448;
        @StyleRes
        public static final int Style4268 = 4268;
        @StyleRes
        public static final int Style4534 = 4534;
        @StyleRes
        public static final int Style4882 = 4882;
        @StyleRes
        public static final int Style4701 = 4701;
        @StyleRes
        public static final int Style4795 = 4795;
        @StyleRes
        public static final int Style4754 = 4754;
        @StyleRes
        public static final int Style4926 = 4926;
        @StyleRes
        public static final int Style4648 = 4648;
        @StyleRes
        public static final int Style4868 = 4868;
        @StyleRes
        public static final int Style4406 = 4406;
        @StyleRes
        public static final int Style4660 = 4660;
        @StyleRes
        public static final int Style4469 = 4469;
        @StyleRes
        public static final int Style4403 = 4403;
        @StyleRes
        public static final int Style4444 = 4444;
        @StyleRes
        public static final int Style4489 = 4489;
        @StyleRes
        public static final int Style4423 = 4423;
        @StyleRes
        public static final int Style4396 = 4396;
        @StyleRes
        public static final int Style4643 = 4643;
        @StyleRes
        public static final int Style4539 = 4539;
        @StyleRes
        public static final int Style4214 = 4214;
        @StyleRes
        public static final int Style4470 = 4470;
        @StyleRes
        public static final int Style4784 = 4784;
        @StyleRes
        public static final int Style4244 = 4244;
        @StyleRes
        public static final int Style4416 = 4416;
        @StyleRes
        public static final int Style4654 = 4654;
        @StyleRes
        public static final int Style4373 = 4373;
        @StyleRes
        public static final int Style4355 = 4355;
        @StyleRes
        public static final int Style4347 = 4347;
        @StyleRes
        public static final int Style4860 = 4860;
        @StyleRes
        public static final int Style4847 = 4847;
        @StyleRes
        public static final int Style4902 = 4902;
        @StyleRes
        public static final int Style4622 = 4622;
        @StyleRes
        public static final int Style4251 = 4251;
        @StyleRes
        public static final int Style4573 = 4573;
        @StyleRes
        public static final int Style4405 = 4405;
        @StyleRes
        public static final int Style4284 = 4284;
        @StyleRes
        public static final int Style4430 = 4430;
        @StyleRes
        public static final int Style4551 = 4551;
        @StyleRes
        public static final int Style4496 = 4496;
        @StyleRes
        public static final int Style4710 = 4710;
        @StyleRes
        public static final int Style4452 = 4452;
        @StyleRes
        public static final int Style4270 = 4270;
        @StyleRes
        public static final int Style4219 = 4219;
        @StyleRes
        public static final int Style4506 = 4506;
        @StyleRes
        public static final int Style4507 = 4507;
        @StyleRes
        public static final int Style4702 = 4702;
        @StyleRes
        public static final int Style4738 = 4738;
        @StyleRes
        public static final int Style4245 = 4245;
        @StyleRes
        public static final int Style4422 = 4422;
        @StyleRes
        public static final int Style4570 = 4570;
        @StyleRes
        public static final int Style4279 = 4279;
        @StyleRes
        public static final int Style4339 = 4339;
        @StyleRes
        public static final int Style4850 = 4850;
        @StyleRes
        public static final int Style4414 = 4414;
        @StyleRes
        public static final int Style4744 = 4744;


	/**
	 * Style ids are in ascending order but, unlike the string ids, they leave gaps. For example,
	 * 4193 is followed by 4198 and then 4199. A number missing from the sequence has no field
	 * here. Adding a style id inside a gap keeps the ascending order as long as the field goes
	 * between its neighbours. Its name must still equal its decimal value.
	 */

		@StyleRes
		public static final int style4193 = 0x1061;
		@StyleRes
		public static final int style4198 = 0x1066;
		@StyleRes
		public static final int style4199 = 0x1067;
		@StyleRes
		public static final int style4200 = 0x1068;
		@StyleRes
		public static final int style4205 = 0x106d;
		@StyleRes
		public static final int style4211 = 0x1073;
		@StyleRes
		public static final int style4213 = 0x1075;
		@StyleRes
		public static final int style4215 = 0x1077;
		@StyleRes
		public static final int style4220 = 0x107c;
		@StyleRes
		public static final int style4223 = 0x107f;
		@StyleRes
		public static final int style4224 = 0x1080;
		@StyleRes
		public static final int style4226 = 0x1082;
		@StyleRes
		public static final int style4232 = 0x1088;
		@StyleRes
		public static final int style4233 = 0x1089;
		@StyleRes
		public static final int style4243 = 0x1093;
		@StyleRes
		public static final int style4248 = 0x1098;
		@StyleRes
		public static final int style4249 = 0x1099;
		@StyleRes
		public static final int style4254 = 0x109e;
		@StyleRes
		public static final int style4257 = 0x10a1;
		@StyleRes
		public static final int style4258 = 0x10a2;
		@StyleRes
		public static final int style4260 = 0x10a4;
		@StyleRes
		public static final int style4263 = 0x10a7;
		@StyleRes
		public static final int style4264 = 0x10a8;
		@StyleRes
		public static final int style4265 = 0x10a9;
		@StyleRes
		public static final int style4266 = 0x10aa;
		@StyleRes
		public static final int style4267 = 0x10ab;
		@StyleRes
		public static final int style4271 = 0x10af;
		@StyleRes
		public static final int style4273 = 0x10b1;
		@StyleRes
		public static final int style4274 = 0x10b2;
		@StyleRes
		public static final int style4275 = 0x10b3;
		@StyleRes
		public static final int style4276 = 0x10b4;
		@StyleRes
		public static final int style4278 = 0x10b6;
		@StyleRes
		public static final int style4292 = 0x10c4;
		@StyleRes
		public static final int style4293 = 0x10c5;
		@StyleRes
		public static final int style4295 = 0x10c7;
		@StyleRes
		public static final int style4296 = 0x10c8;
		@StyleRes
		public static final int style4297 = 0x10c9;
		@StyleRes
		public static final int style4309 = 0x10d5;
		@StyleRes
		public static final int style4312 = 0x10d8;
		@StyleRes
		public static final int style4313 = 0x10d9;
		@StyleRes
		public static final int style4314 = 0x10da;
		/**
		 * This is one of the wider gaps: style4314 (0x10da) is followed by style4333 (0x10ed),
		 * which skips 18 values. Nothing in this file maps to the numbers in between.
		 */
		@StyleRes
		public static final int style4333 = 0x10ed;
		@StyleRes
		public static final int style4340 = 0x10f4;
		@StyleRes
		public static final int style4342 = 0x10f6;
		@StyleRes
		public static final int style4349 = 0x10fd;
		@StyleRes
		public static final int style4351 = 0x10ff;
		@StyleRes
		public static final int style4353 = 0x1101;
		@StyleRes
		public static final int style4354 = 0x1102;
		@StyleRes
		public static final int style4356 = 0x1104;
		@StyleRes
		public static final int style4361 = 0x1109;
		@StyleRes
		public static final int style4363 = 0x110b;
		@StyleRes
		public static final int style4366 = 0x110e;
		@StyleRes
		public static final int style4367 = 0x110f;
		@StyleRes
		public static final int style4368 = 0x1110;
		@StyleRes
		public static final int style4377 = 0x1119;
		@StyleRes
		public static final int style4379 = 0x111b;
		@StyleRes
		public static final int style4384 = 0x1120;
		@StyleRes
		public static final int style4386 = 0x1122;
		@StyleRes
		public static final int style4387 = 0x1123;
		@StyleRes
		public static final int style4390 = 0x1126;
		@StyleRes
		public static final int style4391 = 0x1127;
		@StyleRes
		public static final int style4393 = 0x1129;
		@StyleRes
		public static final int style4398 = 0x112e;
		@StyleRes
		public static final int style4401 = 0x1131;
		/**
		 * From style4401 (0x1131) to style4419 (0x1143), 17 values are skipped. A name in that
		 * range has no field here, and a lookup that builds the name would fail to compile.
		 */
		@StyleRes
		public static final int style4419 = 0x1143;
		@StyleRes
		public static final int style4428 = 0x114c;
		@StyleRes
		public static final int style4429 = 0x114d;
		@StyleRes
		public static final int style4437 = 0x1155;
		@StyleRes
		public static final int style4442 = 0x115a;
		@StyleRes
		public static final int style4446 = 0x115e;
		@StyleRes
		public static final int style4450 = 0x1162;
		@StyleRes
		public static final int style4459 = 0x116b;
		@StyleRes
		public static final int style4463 = 0x116f;
		@StyleRes
		public static final int style4465 = 0x1171;
		@StyleRes
		public static final int style4466 = 0x1172;
		@StyleRes
		public static final int style4475 = 0x117b;
		@StyleRes
		public static final int style4477 = 0x117d;
		@StyleRes
		public static final int style4478 = 0x117e;
		@StyleRes
		public static final int style4479 = 0x117f;
		@StyleRes
		public static final int style4481 = 0x1181;
		@StyleRes
		public static final int style4487 = 0x1187;
		@StyleRes
		public static final int style4488 = 0x1188;
		@StyleRes
		public static final int style4497 = 0x1191;
		@StyleRes
		public static final int style4498 = 0x1192;
		@StyleRes
		public static final int style4500 = 0x1194;
		@StyleRes
		public static final int style4509 = 0x119d;
		@StyleRes
		public static final int style4514 = 0x11a2;
		@StyleRes
		public static final int style4520 = 0x11a8;
		@StyleRes
		public static final int style4522 = 0x11aa;
		@StyleRes
		public static final int style4526 = 0x11ae;
		@StyleRes
		public static final int style4535 = 0x11b7;
		@StyleRes
		public static final int style4538 = 0x11ba;
		@StyleRes
		public static final int style4540 = 0x11bc;
		@StyleRes
		public static final int style4541 = 0x11bd;
		@StyleRes
		public static final int style4542 = 0x11be;
		@StyleRes
		public static final int style4544 = 0x11c0;
		@StyleRes
		public static final int style4545 = 0x11c1;
		@StyleRes
		public static final int style4547 = 0x11c3;
		@StyleRes
		public static final int style4549 = 0x11c5;
		@StyleRes
		public static final int style4554 = 0x11ca;
		@StyleRes
		public static final int style4556 = 0x11cc;
		@StyleRes
		public static final int style4557 = 0x11cd;
		@StyleRes
		public static final int style4562 = 0x11d2;
		@StyleRes
		public static final int style4563 = 0x11d3;
		@StyleRes
		public static final int style4565 = 0x11d5;
		@StyleRes
		public static final int style4571 = 0x11db;
		@StyleRes
		public static final int style4572 = 0x11dc;
		@StyleRes
		public static final int style4575 = 0x11df;
		@StyleRes
		public static final int style4576 = 0x11e0;
		@StyleRes
		public static final int style4581 = 0x11e5;
		@StyleRes
		public static final int style4590 = 0x11ee;
		@StyleRes
		public static final int style4593 = 0x11f1;
		@StyleRes
		public static final int style4596 = 0x11f4;
		@StyleRes
		public static final int style4601 = 0x11f9;
		@StyleRes
		public static final int style4604 = 0x11fc;
		@StyleRes
		public static final int style4607 = 0x11ff;
		@StyleRes
		public static final int style4610 = 0x1202;
		@StyleRes
		public static final int style4612 = 0x1204;
		@StyleRes
		public static final int style4615 = 0x1207;
		@StyleRes
		public static final int style4616 = 0x1208;
		@StyleRes
		public static final int style4629 = 0x1215;
		@StyleRes
		public static final int style4631 = 0x1217;
		@StyleRes
		public static final int style4632 = 0x1218;
		@StyleRes
		public static final int style4634 = 0x121a;
		@StyleRes
		public static final int style4638 = 0x121e;
		@StyleRes
		public static final int style4641 = 0x1221;
		@StyleRes
		public static final int style4642 = 0x1222;
		@StyleRes
		public static final int style4646 = 0x1226;
		@StyleRes
		public static final int style4651 = 0x122b;
		@StyleRes
		public static final int style4652 = 0x122c;
		@StyleRes
		public static final int style4656 = 0x1230;
		@StyleRes
		public static final int style4658 = 0x1232;
		@StyleRes
		public static final int style4659 = 0x1233;
		@StyleRes
		public static final int style4662 = 0x1236;
		@StyleRes
		public static final int style4665 = 0x1239;
		@StyleRes
		public static final int style4670 = 0x123e;
		@StyleRes
		public static final int style4671 = 0x123f;
		@StyleRes
		public static final int style4674 = 0x1242;
		@StyleRes
		public static final int style4676 = 0x1244;
		@StyleRes
		public static final int style4679 = 0x1247;
		@StyleRes
		public static final int style4688 = 0x1250;
		@StyleRes
		public static final int style4689 = 0x1251;
		@StyleRes
		public static final int style4693 = 0x1255;
		@StyleRes
		public static final int style4695 = 0x1257;
		@StyleRes
		public static final int style4699 = 0x125b;
		@StyleRes
		public static final int style4700 = 0x125c;
		@StyleRes
		public static final int style4707 = 0x1263;
		@StyleRes
		public static final int style4708 = 0x1264;
		@StyleRes
		public static final int style4709 = 0x1265;
		@StyleRes
		public static final int style4720 = 0x1270;
		@StyleRes
		public static final int style4721 = 0x1271;
		@StyleRes
		public static final int style4723 = 0x1273;
		@StyleRes
		public static final int style4725 = 0x1275;
		@StyleRes
		public static final int style4726 = 0x1276;
		@StyleRes
		public static final int style4727 = 0x1277;
		@StyleRes
		public static final int style4731 = 0x127b;
		@StyleRes
		public static final int style4734 = 0x127e;
		@StyleRes
		public static final int style4747 = 0x128b;
		@StyleRes
		public static final int style4750 = 0x128e;
		@StyleRes
		public static final int style4753 = 0x1291;
		@StyleRes
		public static final int style4755 = 0x1293;
		@StyleRes
		public static final int style4757 = 0x1295;
		@StyleRes
		public static final int style4763 = 0x129b;
		@StyleRes
		public static final int style4768 = 0x12a0;
		@StyleRes
		public static final int style4769 = 0x12a1;
		@StyleRes
		public static final int style4773 = 0x12a5;
		@StyleRes
		public static final int style4774 = 0x12a6;
		@StyleRes
		public static final int style4778 = 0x12aa;
		@StyleRes
		public static final int style4786 = 0x12b2;
		@StyleRes
		public static final int style4788 = 0x12b4;
		@StyleRes
		public static final int style4789 = 0x12b5;
		@StyleRes
		public static final int style4803 = 0x12c3;
		@StyleRes
		public static final int style4806 = 0x12c6;
		@StyleRes
		public static final int style4814 = 0x12ce;
		@StyleRes
		public static final int style4821 = 0x12d5;
		@StyleRes
		public static final int style4825 = 0x12d9;
		@StyleRes
		public static final int style4833 = 0x12e1;
		@StyleRes
		public static final int style4836 = 0x12e4;
		@StyleRes
		public static final int style4837 = 0x12e5;
		@StyleRes
		public static final int style4838 = 0x12e6;
		@StyleRes
		public static final int style4843 = 0x12eb;
		/**
		 * This is the widest gap in the style group. style4843 is 0x12eb (4096 + 747), and
		 * style4870 is 0x1306 (4096 + 774), so 26 values are skipped. An id placed in this range
		 * must keep its name matching its decimal value, for example string or style 0x12f0 would
		 * be 4848.
		 */
		@StyleRes
		public static final int style4870 = 0x1306;
		@StyleRes
		public static final int style4873 = 0x1309;
		@StyleRes
		public static final int style4876 = 0x130c;
		@StyleRes
		public static final int style4895 = 0x131f;
		@StyleRes
		public static final int style4897 = 0x1321;
		@StyleRes
		public static final int style4900 = 0x1324;
		@StyleRes
		public static final int style4908 = 0x132c;
		@StyleRes
		public static final int style4913 = 0x1331;
		@StyleRes
		public static final int style4917 = 0x1335;
		@StyleRes
		public static final int style4918 = 0x1336;
		@StyleRes
		public static final int style4928 = 0x1340;
		@StyleRes
		public static final int style4931 = 0x1343;
		/**
		 * 0x1349 is 4096 + 841 = 4937, the last and largest style id. An id added after it should
		 * be above 0x1349 so the ascending order holds.
		 */
		@StyleRes
		public static final int style4937 = 0x1349;
    }



	/**
	 * String ids form one unbroken run of 146 values, from 4042 (0xfca) to 4187 (0x105b), each one
	 * above the last. A new string id that keeps this run unbroken would take 0x105c, which is
	 * 4188, and would be named string4188. Before picking it, check that 0x105c and the few values
	 * after it are not already taken by another group of ids elsewhere.
	 */
    public static final class StringIds {
		@StringRes
		public static final int string4042 = 0xfca;
		@StringRes
		public static final int string4043 = 0xfcb;
		@StringRes
		public static final int string4044 = 0xfcc;
		@StringRes
		public static final int string4045 = 0xfcd;
		@StringRes
		public static final int string4046 = 0xfce;
		@StringRes
		public static final int string4047 = 0xfcf;
		@StringRes
		public static final int string4048 = 0xfd0;
		@StringRes
		public static final int string4049 = 0xfd1;
		@StringRes
		public static final int string4050 = 0xfd2;
		@StringRes
		public static final int string4051 = 0xfd3;
		@StringRes
		public static final int string4052 = 0xfd4;
		@StringRes
		public static final int string4053 = 0xfd5;
		@StringRes
		public static final int string4054 = 0xfd6;
		@StringRes
		public static final int string4055 = 0xfd7;
		@StringRes
		public static final int string4056 = 0xfd8;
		@StringRes
		public static final int string4057 = 0xfd9;
		@StringRes
		public static final int string4058 = 0xfda;
		@StringRes
		public static final int string4059 = 0xfdb;
		@StringRes
		public static final int string4060 = 0xfdc;
		@StringRes
		public static final int string4061 = 0xfdd;
		@StringRes
		public static final int string4062 = 0xfde;
		@StringRes
		public static final int string4063 = 0xfdf;
		@StringRes
		public static final int string4064 = 0xfe0;
		@StringRes
		public static final int string4065 = 0xfe1;
		@StringRes
		public static final int string4066 = 0xfe2;
		@StringRes
		public static final int string4067 = 0xfe3;
		@StringRes
		public static final int string4068 = 0xfe4;
		@StringRes
		public static final int string4069 = 0xfe5;
		@StringRes
		public static final int string4070 = 0xfe6;
		@StringRes
		public static final int string4071 = 0xfe7;
		@StringRes
		public static final int string4072 = 0xfe8;
		@StringRes
		public static final int string4073 = 0xfe9;
		@StringRes
		public static final int string4074 = 0xfea;
		@StringRes
		public static final int string4075 = 0xfeb;
		@StringRes
		public static final int string4076 = 0xfec;
		@StringRes
		public static final int string4077 = 0xfed;
		@StringRes
		public static final int string4078 = 0xfee;
		@StringRes
		public static final int string4079 = 0xfef;
		@StringRes
		public static final int string4080 = 0xff0;
		@StringRes
		public static final int string4081 = 0xff1;
		@StringRes
		public static final int string4082 = 0xff2;
		@StringRes
		public static final int string4083 = 0xff3;
		@StringRes
		public static final int string4084 = 0xff4;
		@StringRes
		public static final int string4085 = 0xff5;
		@StringRes
		public static final int string4086 = 0xff6;
		@StringRes
		public static final int string4087 = 0xff7;
		@StringRes
		public static final int string4088 = 0xff8;
		@StringRes
		public static final int string4089 = 0xff9;
		@StringRes
		public static final int string4090 = 0xffa;
		@StringRes
		public static final int string4091 = 0xffb;
		@StringRes
		public static final int string4092 = 0xffc;
		@StringRes
		public static final int string4093 = 0xffd;
		@StringRes
		public static final int string4094 = 0xffe;
		/**
		 * string4095 is 0xfff. The next field is the first one whose hex value has four digits.
		 */
		@StringRes
		public static final int string4095 = 0xfff;
		/**
		 * 0x1000 is 4096, so the run carries on with no gap across the change from three to four
		 * hex digits. The name-equals-decimal-value rule holds here as well.
		 */
		@StringRes
		public static final int string4096 = 0x1000;
		@StringRes
		public static final int string4097 = 0x1001;
		@StringRes
		public static final int string4098 = 0x1002;
		@StringRes
		public static final int string4099 = 0x1003;
		@StringRes
		public static final int string4100 = 0x1004;
		@StringRes
		public static final int string4101 = 0x1005;
		@StringRes
		public static final int string4102 = 0x1006;
		@StringRes
		public static final int string4103 = 0x1007;
		@StringRes
		public static final int string4104 = 0x1008;
		@StringRes
		public static final int string4105 = 0x1009;
		@StringRes
		public static final int string4106 = 0x100a;
		@StringRes
		public static final int string4107 = 0x100b;
		@StringRes
		public static final int string4108 = 0x100c;
		@StringRes
		public static final int string4109 = 0x100d;
		@StringRes
		public static final int string4110 = 0x100e;
		@StringRes
		public static final int string4111 = 0x100f;
		@StringRes
		public static final int string4112 = 0x1010;
		@StringRes
		public static final int string4113 = 0x1011;
		@StringRes
		public static final int string4114 = 0x1012;
		@StringRes
		public static final int string4115 = 0x1013;
		@StringRes
		public static final int string4116 = 0x1014;
		@StringRes
		public static final int string4117 = 0x1015;
		@StringRes
		public static final int string4118 = 0x1016;
		@StringRes
		public static final int string4119 = 0x1017;
		@StringRes
		public static final int string4120 = 0x1018;
		@StringRes
		public static final int string4121 = 0x1019;
		@StringRes
		public static final int string4122 = 0x101a;
		@StringRes
		public static final int string4123 = 0x101b;
		@StringRes
		public static final int string4124 = 0x101c;
		@StringRes
		public static final int string4125 = 0x101d;
		@StringRes
		public static final int string4126 = 0x101e;
		@StringRes
		public static final int string4127 = 0x101f;
		@StringRes
		public static final int string4128 = 0x1020;
		@StringRes
		public static final int string4129 = 0x1021;
		@StringRes
		public static final int string4130 = 0x1022;
		@StringRes
		public static final int string4131 = 0x1023;
		@StringRes
		public static final int string4132 = 0x1024;
		@StringRes
		public static final int string4133 = 0x1025;
		@StringRes
		public static final int string4134 = 0x1026;
		@StringRes
		public static final int string4135 = 0x1027;
		@StringRes
		public static final int string4136 = 0x1028;
		@StringRes
		public static final int string4137 = 0x1029;
		@StringRes
		public static final int string4138 = 0x102a;
		@StringRes
		public static final int string4139 = 0x102b;
		@StringRes
		public static final int string4140 = 0x102c;
		@StringRes
		public static final int string4141 = 0x102d;
		@StringRes
		public static final int string4142 = 0x102e;
		@StringRes
		public static final int string4143 = 0x102f;
		@StringRes
		public static final int string4144 = 0x1030;
		@StringRes
		public static final int string4145 = 0x1031;
		@StringRes
		public static final int string4146 = 0x1032;
		@StringRes
		public static final int string4147 = 0x1033;
		@StringRes
		public static final int string4148 = 0x1034;
		@StringRes
		public static final int string4149 = 0x1035;
		@StringRes
		public static final int string4150 = 0x1036;
		@StringRes
		public static final int string4151 = 0x1037;
		@StringRes
		public static final int string4152 = 0x1038;
		@StringRes
		public static final int string4153 = 0x1039;
		@StringRes
		public static final int string4154 = 0x103a;
		@StringRes
		public static final int string4155 = 0x103b;
		@StringRes
		public static final int string4156 = 0x103c;
		@StringRes
		public static final int string4157 = 0x103d;
		@StringRes
		public static final int string4158 = 0x103e;
		@StringRes
		public static final int string4159 = 0x103f;
		@StringRes
		public static final int string4160 = 0x1040;
		@StringRes
		public static final int string4161 = 0x1041;
		@StringRes
		public static final int string4162 = 0x1042;
		@StringRes
		public static final int string4163 = 0x1043;
		@StringRes
		public static final int string4164 = 0x1044;
		@StringRes
		public static final int string4165 = 0x1045;
		@StringRes
		public static final int string4166 = 0x1046;
		@StringRes
		public static final int string4167 = 0x1047;
		@StringRes
		public static final int string4168 = 0x1048;
		@StringRes
		public static final int string4169 = 0x1049;
		@StringRes
		public static final int string4170 = 0x104a;
		@StringRes
		public static final int string4171 = 0x104b;
		@StringRes
		public static final int string4172 = 0x104c;
		@StringRes
		public static final int string4173 = 0x104d;
		@StringRes
		public static final int string4174 = 0x104e;
		@StringRes
		public static final int string4175 = 0x104f;
		@StringRes
		public static final int string4176 = 0x1050;
		@StringRes
		public static final int string4177 = 0x1051;
		@StringRes
		public static final int string4178 = 0x1052;
		@StringRes
		public static final int string4179 = 0x1053;
		@StringRes
		public static final int string4180 = 0x1054;
		@StringRes
		public static final int string4181 = 0x1055;
		@StringRes
		public static final int string4182 = 0x1056;
		@StringRes
		public static final int string4183 = 0x1057;
		@StringRes
		public static final int string4184 = 0x1058;
		@StringRes
		public static final int string4185 = 0x1059;
		@StringRes
		public static final int string4186 = 0x105a;
		/**
		 * 0x105b is 4096 + 91 = 4187, the last and largest string id. After it, no field in this
		 * file uses 0x105c through 0x1060. Style ids begin at 0x1061.
		 */
		@StringRes
		public static final int string4187 = 0x105b;
    }



  /**
   * The one plurals value, 4041, is the largest number in the class and sits directly above the
   * top layout value. No other group uses it.
   */
    public static final class PluralsRes2 {
    /**
     * The annotation lets lint report this value when it is passed where a different resource type
     * is expected, for example as a layout. At run time it is an ordinary int with no type
     * attached.
     */
    @PluralsRes
    public static final int pluralsRes4041 = 4041;
    }



  /**
   * Every layout name ends in its own value, so two fields with the same value would also share a
   * name and fail to compile. That makes the 211 fields here 211 distinct numbers, and they fill
   * 3830 to 4040 with no gap. A new layout constant must use a number outside that band.
   */
    public static final class LayoutRes2 {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. The
     * Java compiler copies the number into every class that reads it. If a value here changes, any
     * class not rebuilt keeps the old number, and the two no longer agree at run time. The same
     * property lets these fields serve as switch case labels.
     */
    @LayoutRes
    public static final int layoutRes3932 = 3932;
    @LayoutRes
    public static final int layoutRes3952 = 3952;
    @LayoutRes
    public static final int layoutRes3968 = 3968;
    @LayoutRes
    public static final int layoutRes4011 = 4011;
    @LayoutRes
    public static final int layoutRes4007 = 4007;
    @LayoutRes
    public static final int layoutRes3901 = 3901;
    @LayoutRes
    public static final int layoutRes3884 = 3884;
    @LayoutRes
    public static final int layoutRes3924 = 3924;
    @LayoutRes
    public static final int layoutRes3992 = 3992;
    @LayoutRes
    public static final int layoutRes3983 = 3983;
    @LayoutRes
    public static final int layoutRes3892 = 3892;
    @LayoutRes
    public static final int layoutRes3971 = 3971;
    @LayoutRes
    public static final int layoutRes3837 = 3837;
    @LayoutRes
    public static final int layoutRes3928 = 3928;
    @LayoutRes
    public static final int layoutRes4001 = 4001;
    @LayoutRes
    public static final int layoutRes3903 = 3903;
    @LayoutRes
    public static final int layoutRes3927 = 3927;
    @LayoutRes
    public static final int layoutRes3878 = 3878;
    @LayoutRes
    public static final int layoutRes3839 = 3839;
    @LayoutRes
    public static final int layoutRes3872 = 3872;
    @LayoutRes
    public static final int layoutRes4036 = 4036;
    @LayoutRes
    public static final int layoutRes3871 = 3871;
    @LayoutRes
    public static final int layoutRes4016 = 4016;
    @LayoutRes
    public static final int layoutRes3963 = 3963;
    @LayoutRes
    public static final int layoutRes3870 = 3870;
    @LayoutRes
    public static final int layoutRes3969 = 3969;
    @LayoutRes
    public static final int layoutRes3964 = 3964;
    @LayoutRes
    public static final int layoutRes3895 = 3895;
    @LayoutRes
    public static final int layoutRes3985 = 3985;
    @LayoutRes
    public static final int layoutRes4014 = 4014;
    @LayoutRes
    public static final int layoutRes3980 = 3980;
    @LayoutRes
    public static final int layoutRes4030 = 4030;
    @LayoutRes
    public static final int layoutRes4031 = 4031;
    @LayoutRes
    public static final int layoutRes4000 = 4000;
    @LayoutRes
    public static final int layoutRes3863 = 3863;
    @LayoutRes
    public static final int layoutRes3936 = 3936;
    @LayoutRes
    public static final int layoutRes3880 = 3880;
    @LayoutRes
    public static final int layoutRes3854 = 3854;
    @LayoutRes
    public static final int layoutRes3960 = 3960;
    @LayoutRes
    public static final int layoutRes3953 = 3953;
    @LayoutRes
    public static final int layoutRes3869 = 3869;
    @LayoutRes
    public static final int layoutRes3859 = 3859;
    @LayoutRes
    public static final int layoutRes3942 = 3942;
    @LayoutRes
    public static final int layoutRes3881 = 3881;
    @LayoutRes
    public static final int layoutRes3833 = 3833;
    @LayoutRes
    public static final int layoutRes3961 = 3961;
    @LayoutRes
    public static final int layoutRes3834 = 3834;
    @LayoutRes
    public static final int layoutRes3944 = 3944;
    @LayoutRes
    public static final int layoutRes3879 = 3879;
    @LayoutRes
    public static final int layoutRes3972 = 3972;
    @LayoutRes
    public static final int layoutRes3850 = 3850;
    @LayoutRes
    public static final int layoutRes3846 = 3846;
    @LayoutRes
    public static final int layoutRes3844 = 3844;
    @LayoutRes
    public static final int layoutRes3852 = 3852;
    @LayoutRes
    public static final int layoutRes3898 = 3898;
    @LayoutRes
    public static final int layoutRes3923 = 3923;
    @LayoutRes
    public static final int layoutRes4024 = 4024;
    @LayoutRes
    public static final int layoutRes3925 = 3925;
    @LayoutRes
    public static final int layoutRes3959 = 3959;
    @LayoutRes
    public static final int layoutRes3962 = 3962;
    @LayoutRes
    public static final int layoutRes4006 = 4006;
    @LayoutRes
    public static final int layoutRes3867 = 3867;
    @LayoutRes
    public static final int layoutRes3930 = 3930;
    @LayoutRes
    public static final int layoutRes3897 = 3897;
    @LayoutRes
    public static final int layoutRes3999 = 3999;
    @LayoutRes
    public static final int layoutRes3967 = 3967;
    @LayoutRes
    public static final int layoutRes3911 = 3911;
    @LayoutRes
    public static final int layoutRes3843 = 3843;
    @LayoutRes
    public static final int layoutRes4020 = 4020;
    @LayoutRes
    public static final int layoutRes3947 = 3947;
    @LayoutRes
    public static final int layoutRes3990 = 3990;
    @LayoutRes
    public static final int layoutRes3922 = 3922;
    @LayoutRes
    public static final int layoutRes3941 = 3941;
    @LayoutRes
    public static final int layoutRes3974 = 3974;
    @LayoutRes
    public static final int layoutRes3831 = 3831;
    @LayoutRes
    public static final int layoutRes3970 = 3970;
    @LayoutRes
    public static final int layoutRes4027 = 4027;
    @LayoutRes
    public static final int layoutRes3877 = 3877;
    @LayoutRes
    public static final int layoutRes3978 = 3978;
    @LayoutRes
    public static final int layoutRes3889 = 3889;
    @LayoutRes
    public static final int layoutRes3948 = 3948;
    @LayoutRes
    public static final int layoutRes3958 = 3958;
    @LayoutRes
    public static final int layoutRes3876 = 3876;
    @LayoutRes
    public static final int layoutRes4037 = 4037;
    @LayoutRes
    public static final int layoutRes3933 = 3933;
    @LayoutRes
    public static final int layoutRes3994 = 3994;
    @LayoutRes
    public static final int layoutRes4013 = 4013;
    @LayoutRes
    public static final int layoutRes3904 = 3904;
    @LayoutRes
    public static final int layoutRes4025 = 4025;
    @LayoutRes
    public static final int layoutRes3919 = 3919;
    @LayoutRes
    public static final int layoutRes3945 = 3945;
    @LayoutRes
    public static final int layoutRes3882 = 3882;
    @LayoutRes
    public static final int layoutRes3888 = 3888;
    @LayoutRes
    public static final int layoutRes4004 = 4004;
    @LayoutRes
    public static final int layoutRes3845 = 3845;
    @LayoutRes
    public static final int layoutRes4002 = 4002;
    @LayoutRes
    public static final int layoutRes3949 = 3949;
    @LayoutRes
    public static final int layoutRes4023 = 4023;
    @LayoutRes
    public static final int layoutRes3979 = 3979;
    /**
     * 3830 is the lowest layout value, one above the highest integer value 3829. Lowering the
     * layout band would make it collide with the integer group.
     */
    @LayoutRes
    public static final int layoutRes3830 = 3830;
    @LayoutRes
    public static final int layoutRes3883 = 3883;
    @LayoutRes
    public static final int layoutRes4034 = 4034;
    @LayoutRes
    public static final int layoutRes4012 = 4012;
    @LayoutRes
    public static final int layoutRes3987 = 3987;
    @LayoutRes
    public static final int layoutRes3860 = 3860;
    @LayoutRes
    public static final int layoutRes3940 = 3940;
    @LayoutRes
    public static final int layoutRes3946 = 3946;
    @LayoutRes
    public static final int layoutRes3848 = 3848;
    @LayoutRes
    public static final int layoutRes4039 = 4039;
    @LayoutRes
    public static final int layoutRes3914 = 3914;
    @LayoutRes
    public static final int layoutRes3894 = 3894;
    @LayoutRes
    public static final int layoutRes3976 = 3976;
    @LayoutRes
    public static final int layoutRes3988 = 3988;
    @LayoutRes
    public static final int layoutRes3929 = 3929;
    @LayoutRes
    public static final int layoutRes3943 = 3943;
    @LayoutRes
    public static final int layoutRes3838 = 3838;
    @LayoutRes
    public static final int layoutRes4022 = 4022;
    @LayoutRes
    public static final int layoutRes4018 = 4018;
    @LayoutRes
    public static final int layoutRes3858 = 3858;
    @LayoutRes
    public static final int layoutRes3832 = 3832;
    @LayoutRes
    public static final int layoutRes3836 = 3836;
    @LayoutRes
    public static final int layoutRes3973 = 3973;
    @LayoutRes
    public static final int layoutRes3977 = 3977;
    @LayoutRes
    public static final int layoutRes3965 = 3965;
    @LayoutRes
    public static final int layoutRes3864 = 3864;
    @LayoutRes
    public static final int layoutRes3931 = 3931;
    @LayoutRes
    public static final int layoutRes4017 = 4017;
    @LayoutRes
    public static final int layoutRes3849 = 3849;
    @LayoutRes
    public static final int layoutRes3851 = 3851;
    @LayoutRes
    public static final int layoutRes3950 = 3950;
    @LayoutRes
    public static final int layoutRes3957 = 3957;
    @LayoutRes
    public static final int layoutRes3986 = 3986;
    @LayoutRes
    public static final int layoutRes3873 = 3873;
    @LayoutRes
    public static final int layoutRes3966 = 3966;
    @LayoutRes
    public static final int layoutRes3910 = 3910;
    @LayoutRes
    public static final int layoutRes4038 = 4038;
    @LayoutRes
    public static final int layoutRes3856 = 3856;
    @LayoutRes
    public static final int layoutRes3886 = 3886;
    @LayoutRes
    public static final int layoutRes4015 = 4015;
    @LayoutRes
    public static final int layoutRes3997 = 3997;
    @LayoutRes
    public static final int layoutRes3989 = 3989;
    @LayoutRes
    public static final int layoutRes3893 = 3893;
    @LayoutRes
    public static final int layoutRes3926 = 3926;
    @LayoutRes
    public static final int layoutRes3912 = 3912;
    @LayoutRes
    public static final int layoutRes3861 = 3861;
    @LayoutRes
    public static final int layoutRes3887 = 3887;
    @LayoutRes
    public static final int layoutRes3921 = 3921;
    @LayoutRes
    public static final int layoutRes3981 = 3981;
    @LayoutRes
    public static final int layoutRes3917 = 3917;
    @LayoutRes
    public static final int layoutRes3913 = 3913;
    @LayoutRes
    public static final int layoutRes3857 = 3857;
    @LayoutRes
    public static final int layoutRes3906 = 3906;
    @LayoutRes
    public static final int layoutRes4005 = 4005;
    @LayoutRes
    public static final int layoutRes4028 = 4028;
    @LayoutRes
    public static final int layoutRes3908 = 3908;
    @LayoutRes
    public static final int layoutRes3885 = 3885;
    @LayoutRes
    public static final int layoutRes3975 = 3975;
    @LayoutRes
    public static final int layoutRes3890 = 3890;
    @LayoutRes
    public static final int layoutRes3875 = 3875;
    @LayoutRes
    public static final int layoutRes3935 = 3935;
    @LayoutRes
    public static final int layoutRes3918 = 3918;
    @LayoutRes
    public static final int layoutRes3982 = 3982;
    @LayoutRes
    public static final int layoutRes4019 = 4019;
    @LayoutRes
    public static final int layoutRes4033 = 4033;
    @LayoutRes
    public static final int layoutRes3939 = 3939;
    @LayoutRes
    public static final int layoutRes3934 = 3934;
    @LayoutRes
    public static final int layoutRes4026 = 4026;
    @LayoutRes
    public static final int layoutRes4008 = 4008;
    @LayoutRes
    public static final int layoutRes3905 = 3905;
    @LayoutRes
    public static final int layoutRes3937 = 3937;
    /**
     * 4040 is the highest layout value. The plurals constant takes 4041, so extending the layout
     * band upward would collide with it.
     */
    @LayoutRes
    public static final int layoutRes4040 = 4040;
    @LayoutRes
    public static final int layoutRes3984 = 3984;
    @LayoutRes
    public static final int layoutRes3855 = 3855;
    @LayoutRes
    public static final int layoutRes3938 = 3938;
    @LayoutRes
    public static final int layoutRes3841 = 3841;
    @LayoutRes
    public static final int layoutRes4003 = 4003;
    @LayoutRes
    public static final int layoutRes3991 = 3991;
    @LayoutRes
    public static final int layoutRes3907 = 3907;
    @LayoutRes
    public static final int layoutRes3995 = 3995;
    @LayoutRes
    public static final int layoutRes3847 = 3847;
    @LayoutRes
    public static final int layoutRes4021 = 4021;
    @LayoutRes
    public static final int layoutRes3909 = 3909;
    @LayoutRes
    public static final int layoutRes4032 = 4032;
    @LayoutRes
    public static final int layoutRes3951 = 3951;
    @LayoutRes
    public static final int layoutRes3891 = 3891;
    @LayoutRes
    public static final int layoutRes3954 = 3954;
    @LayoutRes
    public static final int layoutRes3842 = 3842;
    @LayoutRes
    public static final int layoutRes3920 = 3920;
    @LayoutRes
    public static final int layoutRes3866 = 3866;
    @LayoutRes
    public static final int layoutRes3996 = 3996;
    @LayoutRes
    public static final int layoutRes3956 = 3956;
    @LayoutRes
    public static final int layoutRes4029 = 4029;
    @LayoutRes
    public static final int layoutRes4035 = 4035;
    @LayoutRes
    public static final int layoutRes3902 = 3902;
    @LayoutRes
    public static final int layoutRes4010 = 4010;
    @LayoutRes
    public static final int layoutRes3955 = 3955;
    @LayoutRes
    public static final int layoutRes3998 = 3998;
    @LayoutRes
    public static final int layoutRes4009 = 4009;
    @LayoutRes
    public static final int layoutRes3840 = 3840;
    @LayoutRes
    public static final int layoutRes3874 = 3874;
    @LayoutRes
    public static final int layoutRes3899 = 3899;
    @LayoutRes
    public static final int layoutRes3865 = 3865;
    @LayoutRes
    public static final int layoutRes3862 = 3862;
    @LayoutRes
    public static final int layoutRes3900 = 3900;
    @LayoutRes
    public static final int layoutRes3993 = 3993;
    @LayoutRes
    public static final int layoutRes3835 = 3835;
    @LayoutRes
    public static final int layoutRes3868 = 3868;
    @LayoutRes
    public static final int layoutRes3896 = 3896;
    @LayoutRes
    public static final int layoutRes3853 = 3853;
    @LayoutRes
    public static final int layoutRes3916 = 3916;
    @LayoutRes
    public static final int layoutRes3915 = 3915;
    }



  /**
   * These 28 fields fill every number from 3802 to 3829, and each name ends in its value. A new
   * integer constant cannot take a number inside this band without repeating one.
   */
    public static final class IntegerRes2 {
    /**
     * As in the other groups, the annotation only informs lint checks. Reading the field yields
     * the bare int.
     */
    @IntegerRes
    public static final int integerRes3809 = 3809;
    @IntegerRes
    public static final int integerRes3811 = 3811;
    @IntegerRes
    public static final int integerRes3826 = 3826;
    @IntegerRes
    public static final int integerRes3805 = 3805;
    @IntegerRes
    public static final int integerRes3806 = 3806;
    @IntegerRes
    public static final int integerRes3822 = 3822;
    @IntegerRes
    public static final int integerRes3818 = 3818;
    @IntegerRes
    public static final int integerRes3816 = 3816;
    @IntegerRes
    public static final int integerRes3824 = 3824;
    @IntegerRes
    public static final int integerRes3815 = 3815;
    @IntegerRes
    public static final int integerRes3803 = 3803;
    @IntegerRes
    public static final int integerRes3817 = 3817;
    /**
     * 3802 is the lowest integer value, one above the highest id value 3801.
     */
    @IntegerRes
    public static final int integerRes3802 = 3802;
    @IntegerRes
    public static final int integerRes3820 = 3820;
    @IntegerRes
    public static final int integerRes3810 = 3810;
    @IntegerRes
    public static final int integerRes3804 = 3804;
    @IntegerRes
    public static final int integerRes3808 = 3808;
    @IntegerRes
    public static final int integerRes3821 = 3821;
    @IntegerRes
    public static final int integerRes3823 = 3823;
    @IntegerRes
    public static final int integerRes3828 = 3828;
    /**
     * 3829 is the highest integer value, one below the lowest layout value 3830.
     */
    @IntegerRes
    public static final int integerRes3829 = 3829;
    @IntegerRes
    public static final int integerRes3827 = 3827;
    @IntegerRes
    public static final int integerRes3813 = 3813;
    @IntegerRes
    public static final int integerRes3819 = 3819;
    @IntegerRes
    public static final int integerRes3814 = 3814;
    @IntegerRes
    public static final int integerRes3812 = 3812;
    @IntegerRes
    public static final int integerRes3807 = 3807;
    @IntegerRes
    public static final int integerRes3825 = 3825;
    }



  /**
   * Id values are spread between 3164 and 3801 with many unused numbers between them, unlike the
   * packed layout and integer groups. The top value, 3801, sits directly below the lowest integer
   * value, so the id and integer ranges do not overlap.
   */
    public static final class IdRes2 {
    /**
     * This name starts with id rather than idRes. A field named idRes3164 would therefore still
     * compile beside it, even though it would repeat this value. Callers must use this exact name.
     */
    @IdRes
    public static final int id3164 = 3164;
    @IdRes
    public static final int idRes3487 = 3487;
    @IdRes
    public static final int idRes3260 = 3260;
    @IdRes
    public static final int idRes3502 = 3502;
    @IdRes
    public static final int idRes3280 = 3280;
    @IdRes
    public static final int idRes3296 = 3296;
    @IdRes
    public static final int idRes3531 = 3531;
    @IdRes
    public static final int idRes3600 = 3600;
    @IdRes
    public static final int idRes3657 = 3657;
    @IdRes
    public static final int idRes3339 = 3339;
    @IdRes
    public static final int idRes3790 = 3790;
    @IdRes
    public static final int idRes3385 = 3385;
    @IdRes
    public static final int idRes3335 = 3335;
    @IdRes
    public static final int idRes3229 = 3229;
    @IdRes
    public static final int idRes3555 = 3555;
    @IdRes
    public static final int idRes3486 = 3486;
    @IdRes
    public static final int idRes3726 = 3726;
    @IdRes
    public static final int idRes3212 = 3212;
    @IdRes
    public static final int idRes3498 = 3498;
    @IdRes
    public static final int idRes3378 = 3378;
    @IdRes
    public static final int idRes3443 = 3443;
    @IdRes
    public static final int idRes3252 = 3252;
    @IdRes
    public static final int idRes3320 = 3320;
    @IdRes
    public static final int idRes3668 = 3668;
    @IdRes
    public static final int idRes3561 = 3561;
    @IdRes
    public static final int idRes3311 = 3311;
    @IdRes
    public static final int idRes3711 = 3711;
    @IdRes
    public static final int idRes3638 = 3638;
    @IdRes
    public static final int idRes3220 = 3220;
    @IdRes
    public static final int idRes3374 = 3374;
    @IdRes
    public static final int idRes3553 = 3553;
    @IdRes
    public static final int idRes3299 = 3299;
    @IdRes
    public static final int idRes3573 = 3573;
    @IdRes
    public static final int idRes3165 = 3165;
    @IdRes
    public static final int idRes3495 = 3495;
    @IdRes
    public static final int idRes3450 = 3450;
    @IdRes
    public static final int idRes3777 = 3777;
    @IdRes
    public static final int idRes3579 = 3579;
    @IdRes
    public static final int idRes3653 = 3653;
    @IdRes
    public static final int idRes3528 = 3528;
    @IdRes
    public static final int idRes3256 = 3256;
    @IdRes
    public static final int idRes3556 = 3556;
    @IdRes
    public static final int idRes3757 = 3757;
    @IdRes
    public static final int idRes3329 = 3329;
    @IdRes
    public static final int idRes3438 = 3438;
    @IdRes
    public static final int idRes3568 = 3568;
    @IdRes
    public static final int idRes3231 = 3231;
    /**
     * 3801 is the largest id value. Any id added above it would enter the integer band.
     */
    @IdRes
    public static final int idRes3801 = 3801;
    @IdRes
    public static final int idRes3619 = 3619;
    @IdRes
    public static final int idRes3778 = 3778;
    @IdRes
    public static final int idRes3255 = 3255;
    @IdRes
    public static final int idRes3206 = 3206;
    @IdRes
    public static final int idRes3633 = 3633;
    @IdRes
    public static final int idRes3685 = 3685;
    @IdRes
    public static final int idRes3785 = 3785;
    @IdRes
    public static final int idRes3590 = 3590;
    @IdRes
    public static final int idRes3167 = 3167;
    @IdRes
    public static final int idRes3721 = 3721;
    @IdRes
    public static final int idRes3598 = 3598;
    @IdRes
    public static final int idRes3746 = 3746;
    @IdRes
    public static final int idRes3647 = 3647;
    @IdRes
    public static final int idRes3643 = 3643;
    @IdRes
    public static final int idRes3595 = 3595;
    @IdRes
    public static final int idRes3656 = 3656;
    @IdRes
    public static final int idRes3559 = 3559;
    @IdRes
    public static final int idRes3642 = 3642;
    @IdRes
    public static final int idRes3615 = 3615;
    @IdRes
    public static final int idRes3544 = 3544;
    @IdRes
    public static final int idRes3200 = 3200;
    @IdRes
    public static final int idRes3750 = 3750;
    @IdRes
    public static final int idRes3364 = 3364;
    @IdRes
    public static final int idRes3394 = 3394;
    @IdRes
    public static final int idRes3529 = 3529;
    @IdRes
    public static final int idRes3199 = 3199;
    @IdRes
    public static final int idRes3789 = 3789;
    @IdRes
    public static final int idRes3503 = 3503;
    @IdRes
    public static final int idRes3500 = 3500;
    @IdRes
    public static final int idRes3491 = 3491;
    @IdRes
    public static final int idRes3654 = 3654;
    @IdRes
    public static final int idRes3344 = 3344;
    @IdRes
    public static final int idRes3800 = 3800;
    @IdRes
    public static final int idRes3637 = 3637;
    @IdRes
    public static final int idRes3763 = 3763;


  /**
   * Every field is a public static final int with a literal initializer, so each one is a
   * compile-time constant. The compiler inlines it into every caller and it can serve as a switch
   * case label. If a number changes, every class that reads it must be recompiled, or that class
   * keeps the old number.
   */

    @IdRes
    public static final int id3485 = 3485;
    /**
     * Declaration order has no meaning. Values are not sorted, so a new entry can go anywhere.
     * Search by name rather than by position, and moving lines never changes any value.
     */
    @IdRes
    public static final int id3291 = 3291;
    @IdRes
    public static final int id3631 = 3631;
    @IdRes
    public static final int id3198 = 3198;
    @IdRes
    public static final int id3539 = 3539;
    @IdRes
    public static final int id3297 = 3297;
    @IdRes
    public static final int id3774 = 3774;
    @IdRes
    public static final int id3664 = 3664;
    @IdRes
    public static final int id3430 = 3430;
    @IdRes
    public static final int id3686 = 3686;
    @IdRes
    public static final int id3755 = 3755;
    @IdRes
    public static final int id3292 = 3292;
    @IdRes
    public static final int id3607 = 3607;
    @IdRes
    public static final int id3223 = 3223;
    @IdRes
    public static final int id3409 = 3409;
    @IdRes
    public static final int id3713 = 3713;
    @IdRes
    public static final int id3525 = 3525;
    @IdRes
    public static final int id3710 = 3710;
    @IdRes
    public static final int id3313 = 3313;
    @IdRes
    public static final int id3523 = 3523;
    @IdRes
    public static final int id3342 = 3342;
    @IdRes
    public static final int id3308 = 3308;
    @IdRes
    public static final int id3413 = 3413;
    @IdRes
    public static final int id3786 = 3786;
    @IdRes
    public static final int id3768 = 3768;
    @IdRes
    public static final int id3550 = 3550;
    @IdRes
    public static final int id3358 = 3358;
    @IdRes
    public static final int id3359 = 3359;
    @IdRes
    public static final int id3648 = 3648;
    @IdRes
    public static final int id3588 = 3588;
    @IdRes
    public static final int id3328 = 3328;
    @IdRes
    public static final int id3191 = 3191;
    @IdRes
    public static final int id3264 = 3264;
    @IdRes
    public static final int id3703 = 3703;
    @IdRes
    public static final int id3662 = 3662;
    @IdRes
    public static final int id3434 = 3434;
    @IdRes
    public static final int id3208 = 3208;
    @IdRes
    public static final int id3576 = 3576;
    @IdRes
    public static final int id3182 = 3182;
    @IdRes
    public static final int id3403 = 3403;
    @IdRes
    public static final int id3288 = 3288;
    @IdRes
    public static final int id3762 = 3762;
    @IdRes
    public static final int id3575 = 3575;
    @IdRes
    public static final int id3382 = 3382;
    @IdRes
    public static final int id3415 = 3415;
    @IdRes
    public static final int id3281 = 3281;
    @IdRes
    public static final int id3766 = 3766;
    @IdRes
    public static final int id3581 = 3581;
    @IdRes
    public static final int id3734 = 3734;
    @IdRes
    public static final int id3620 = 3620;
    @IdRes
    public static final int id3516 = 3516;
    @IdRes
    public static final int id3417 = 3417;
    @IdRes
    public static final int id3381 = 3381;
    @IdRes
    public static final int id3446 = 3446;
    @IdRes
    public static final int id3197 = 3197;
    @IdRes
    public static final int id3562 = 3562;
    @IdRes
    public static final int id3587 = 3587;
    @IdRes
    public static final int id3187 = 3187;
    @IdRes
    public static final int id3771 = 3771;
    @IdRes
    public static final int id3455 = 3455;
    @IdRes
    public static final int id3270 = 3270;
    @IdRes
    public static final int id3209 = 3209;
    @IdRes
    public static final int id3161 = 3161;
    @IdRes
    public static final int id3456 = 3456;
    @IdRes
    public static final int id3379 = 3379;
    @IdRes
    public static final int id3289 = 3289;
    @IdRes
    public static final int id3162 = 3162;
    @IdRes
    public static final int id3742 = 3742;
    @IdRes
    public static final int id3772 = 3772;
    @IdRes
    public static final int id3639 = 3639;
    @IdRes
    public static final int id3272 = 3272;
    @IdRes
    public static final int id3207 = 3207;
    @IdRes
    public static final int id3494 = 3494;
    @IdRes
    public static final int id3660 = 3660;
    @IdRes
    public static final int id3534 = 3534;
    @IdRes
    public static final int id3442 = 3442;
    @IdRes
    public static final int id3482 = 3482;
    @IdRes
    public static final int id3650 = 3650;
    @IdRes
    public static final int id3699 = 3699;
    @IdRes
    public static final int id3408 = 3408;
    @IdRes
    public static final int id3749 = 3749;
    @IdRes
    public static final int id3623 = 3623;
    @IdRes
    public static final int id3388 = 3388;
    @IdRes
    public static final int id3300 = 3300;
    @IdRes
    public static final int id3684 = 3684;
    @IdRes
    public static final int id3536 = 3536;
    @IdRes
    public static final int id3469 = 3469;
    @IdRes
    public static final int id3617 = 3617;
    @IdRes
    public static final int id3794 = 3794;
    @IdRes
    public static final int id3770 = 3770;
    @IdRes
    public static final int id3549 = 3549;
    @IdRes
    public static final int id3796 = 3796;
    @IdRes
    public static final int id3178 = 3178;
    @IdRes
    public static final int id3174 = 3174;
    @IdRes
    public static final int id3689 = 3689;
    @IdRes
    public static final int id3377 = 3377;
    @IdRes
    public static final int id3172 = 3172;
    @IdRes
    public static final int id3782 = 3782;
    @IdRes
    public static final int id3427 = 3427;
    @IdRes
    public static final int id3474 = 3474;
    @IdRes
    public static final int id3651 = 3651;
    @IdRes
    public static final int id3722 = 3722;
    @IdRes
    public static final int id3661 = 3661;
    @IdRes
    public static final int id3676 = 3676;
    @IdRes
    public static final int id3180 = 3180;
    @IdRes
    public static final int id3226 = 3226;
    @IdRes
    public static final int id3251 = 3251;
    @IdRes
    public static final int id3687 = 3687;
    @IdRes
    public static final int id3702 = 3702;
    @IdRes
    public static final int id3463 = 3463;
    @IdRes
    public static final int id3352 = 3352;
    @IdRes
    public static final int id3464 = 3464;
    @IdRes
    public static final int id3431 = 3431;
    @IdRes
    public static final int id3253 = 3253;
    @IdRes
    public static final int id3287 = 3287;
    @IdRes
    public static final int id3290 = 3290;
    @IdRes
    public static final int id3493 = 3493;
    @IdRes
    public static final int id3441 = 3441;
    @IdRes
    public static final int id3614 = 3614;
    @IdRes
    public static final int id3334 = 3334;
    @IdRes
    public static final int id3761 = 3761;
    @IdRes
    public static final int id3195 = 3195;
    @IdRes
    public static final int id3636 = 3636;
    @IdRes
    public static final int id3258 = 3258;
    @IdRes
    public static final int id3225 = 3225;
    @IdRes
    public static final int id3327 = 3327;
    @IdRes
    public static final int id3295 = 3295;
    @IdRes
    public static final int id3730 = 3730;
    @IdRes
    public static final int id3419 = 3419;
    @IdRes
    public static final int id3745 = 3745;
    @IdRes
    public static final int id3501 = 3501;
    @IdRes
    public static final int id3788 = 3788;
    @IdRes
    public static final int id3700 = 3700;
    @IdRes
    public static final int id3239 = 3239;
    @IdRes
    public static final int id3391 = 3391;
    @IdRes
    public static final int id3729 = 3729;
    @IdRes
    public static final int id3396 = 3396;
    @IdRes
    public static final int id3171 = 3171;
    @IdRes
    public static final int id3461 = 3461;
    @IdRes
    public static final int id3591 = 3591;
    @IdRes
    public static final int id3348 = 3348;
    @IdRes
    public static final int id3787 = 3787;
    @IdRes
    public static final int id3731 = 3731;
    @IdRes
    public static final int id3732 = 3732;
    @IdRes
    public static final int id3736 = 3736;
    @IdRes
    public static final int id3674 = 3674;
    @IdRes
    public static final int id3372 = 3372;
    @IdRes
    public static final int id3735 = 3735;
    @IdRes
    public static final int id3275 = 3275;
    @IdRes
    public static final int id3554 = 3554;
    @IdRes
    public static final int id3589 = 3589;
    @IdRes
    public static final int id3318 = 3318;
    @IdRes
    public static final int id3793 = 3793;
    @IdRes
    public static final int id3627 = 3627;
    @IdRes
    public static final int id3369 = 3369;
    @IdRes
    public static final int id3499 = 3499;
    @IdRes
    public static final int id3518 = 3518;
    @IdRes
    public static final int id3652 = 3652;
    @IdRes
    public static final int id3250 = 3250;
    @IdRes
    public static final int id3740 = 3740;
    @IdRes
    public static final int id3269 = 3269;
    @IdRes
    public static final int id3395 = 3395;
    @IdRes
    public static final int id3797 = 3797;
    @IdRes
    public static final int id3471 = 3471;
    @IdRes
    public static final int id3302 = 3302;
    @IdRes
    public static final int id3159 = 3159;
    @IdRes
    public static final int id3481 = 3481;
    @IdRes
    public static final int id3298 = 3298;
    @IdRes
    public static final int id3397 = 3397;
    @IdRes
    public static final int id3473 = 3473;
    @IdRes
    public static final int id3453 = 3453;
    @IdRes
    public static final int id3355 = 3355;
    @IdRes
    public static final int id3783 = 3783;
    @IdRes
    public static final int id3634 = 3634;
    @IdRes
    public static final int id3205 = 3205;
    @IdRes
    public static final int id3698 = 3698;
    @IdRes
    public static final int id3716 = 3716;
    @IdRes
    public static final int id3760 = 3760;
    @IdRes
    public static final int id3306 = 3306;
    @IdRes
    public static final int id3390 = 3390;
    @IdRes
    public static final int id3217 = 3217;
    @IdRes
    public static final int id3462 = 3462;
    @IdRes
    public static final int id3276 = 3276;
    @IdRes
    public static final int id3792 = 3792;
    @IdRes
    public static final int id3286 = 3286;
    @IdRes
    public static final int id3667 = 3667;
    @IdRes
    public static final int id3204 = 3204;
    @IdRes
    public static final int id3584 = 3584;
    @IdRes
    public static final int id3365 = 3365;
    @IdRes
    public static final int id3261 = 3261;
    @IdRes
    public static final int id3569 = 3569;
    @IdRes
    public static final int id3322 = 3322;
    @IdRes
    public static final int id3683 = 3683;
    @IdRes
    public static final int id3341 = 3341;
    @IdRes
    public static final int id3232 = 3232;
    @IdRes
    public static final int id3401 = 3401;
    @IdRes
    public static final int id3597 = 3597;
    @IdRes
    public static final int id3353 = 3353;
    @IdRes
    public static final int id3247 = 3247;
    @IdRes
    public static final int id3605 = 3605;
    @IdRes
    public static final int id3273 = 3273;
    @IdRes
    public static final int id3210 = 3210;
    @IdRes
    public static final int id3216 = 3216;
    @IdRes
    public static final int id3705 = 3705;
    @IdRes
    public static final int id3332 = 3332;
    @IdRes
    public static final int id3428 = 3428;
    @IdRes
    public static final int id3454 = 3454;
    @IdRes
    public static final int id3747 = 3747;
    @IdRes
    public static final int id3706 = 3706;
    @IdRes
    public static final int id3645 = 3645;
    @IdRes
    public static final int id3567 = 3567;
    @IdRes
    public static final int id3173 = 3173;
    @IdRes
    public static final int id3330 = 3330;
    @IdRes
    public static final int id3437 = 3437;
    @IdRes
    public static final int id3277 = 3277;
    @IdRes
    public static final int id3565 = 3565;
    @IdRes
    public static final int id3780 = 3780;
    @IdRes
    public static final int id3578 = 3578;
    @IdRes
    public static final int id3673 = 3673;
    @IdRes
    public static final int id3444 = 3444;
    @IdRes
    public static final int id3558 = 3558;
    @IdRes
    public static final int id3424 = 3424;
    @IdRes
    public static final int id3769 = 3769;
    @IdRes
    public static final int id3351 = 3351;
    @IdRes
    public static final int id3307 = 3307;
    @IdRes
    public static final int id3537 = 3537;
    @IdRes
    public static final int id3387 = 3387;
    @IdRes
    public static final int id3488 = 3488;
    @IdRes
    public static final int id3606 = 3606;
    @IdRes
    public static final int id3682 = 3682;
    /**
     * Lowest number in the table, 3158. Code that treats these ids as a range should take its
     * bounds from the values, not from which field comes first or last.
     */
    @IdRes
    public static final int id3158 = 3158;
    @IdRes
    public static final int id3520 = 3520;
    @IdRes
    public static final int id3737 = 3737;
    @IdRes
    public static final int id3425 = 3425;
    @IdRes
    public static final int id3610 = 3610;
    @IdRes
    public static final int id3506 = 3506;
    @IdRes
    public static final int id3472 = 3472;
    @IdRes
    public static final int id3603 = 3603;
    @IdRes
    public static final int id3211 = 3211;
    @IdRes
    public static final int id3751 = 3751;
    @IdRes
    public static final int id3362 = 3362;
    @IdRes
    public static final int id3712 = 3712;
    @IdRes
    public static final int id3798 = 3798;
    @IdRes
    public static final int id3340 = 3340;
    @IdRes
    public static final int id3315 = 3315;
    @IdRes
    public static final int id3188 = 3188;
    @IdRes
    public static final int id3547 = 3547;
    @IdRes
    public static final int id3426 = 3426;
    @IdRes
    public static final int id3268 = 3268;
    @IdRes
    public static final int id3625 = 3625;
    @IdRes
    public static final int id3432 = 3432;
    @IdRes
    public static final int id3421 = 3421;
    @IdRes
    public static final int id3513 = 3513;
    @IdRes
    public static final int id3593 = 3593;
    @IdRes
    public static final int id3274 = 3274;
    @IdRes
    public static final int id3176 = 3176;
    @IdRes
    public static final int id3367 = 3367;
    @IdRes
    public static final int id3242 = 3242;
    @IdRes
    public static final int id3478 = 3478;
    @IdRes
    public static final int id3666 = 3666;
    @IdRes
    public static final int id3222 = 3222;
    @IdRes
    public static final int id3775 = 3775;
    @IdRes
    public static final int id3304 = 3304;
    @IdRes
    public static final int id3538 = 3538;
    @IdRes
    public static final int id3383 = 3383;
    @IdRes
    public static final int id3715 = 3715;
    @IdRes
    public static final int id3370 = 3370;
    @IdRes
    public static final int id3316 = 3316;
    @IdRes
    public static final int id3764 = 3764;
    @IdRes
    public static final int id3257 = 3257;
    @IdRes
    public static final int id3753 = 3753;
    @IdRes
    public static final int id3718 = 3718;
    @IdRes
    public static final int id3781 = 3781;
    @IdRes
    public static final int id3507 = 3507;
    @IdRes
    public static final int id3271 = 3271;
    @IdRes
    public static final int id3166 = 3166;
    @IdRes
    public static final int id3350 = 3350;
    @IdRes
    public static final int id3346 = 3346;
    @IdRes
    public static final int id3609 = 3609;
    @IdRes
    public static final int id3728 = 3728;
    @IdRes
    public static final int id3583 = 3583;
    @IdRes
    public static final int id3186 = 3186;
    @IdRes
    public static final int id3380 = 3380;
    /**
     * Highest number in the table, 3799. Together with 3158 it spans 642 possible values. Not
     * every number in that span has a field, so a loop over the span would also visit ids that no
     * constant names.
     */
    @IdRes
    public static final int id3799 = 3799;
    @IdRes
    public static final int id3411 = 3411;
    @IdRes
    public static final int id3452 = 3452;
    @IdRes
    public static final int id3655 = 3655;
    @IdRes
    public static final int id3741 = 3741;
    @IdRes
    public static final int id3406 = 3406;
    @IdRes
    public static final int id3160 = 3160;
    @IdRes
    public static final int id3570 = 3570;
    @IdRes
    public static final int id3410 = 3410;
    @IdRes
    public static final int id3564 = 3564;
    @IdRes
    public static final int id3483 = 3483;
    @IdRes
    public static final int id3767 = 3767;
    @IdRes
    public static final int id3301 = 3301;
    @IdRes
    public static final int id3779 = 3779;
    @IdRes
    public static final int id3405 = 3405;
    @IdRes
    public static final int id3709 = 3709;
    @IdRes
    public static final int id3402 = 3402;
    @IdRes
    public static final int id3752 = 3752;
    @IdRes
    public static final int id3594 = 3594;
    @IdRes
    public static final int id3305 = 3305;
    @IdRes
    public static final int id3423 = 3423;
    @IdRes
    public static final int id3552 = 3552;
    @IdRes
    public static final int id3572 = 3572;
    @IdRes
    public static final int id3293 = 3293;
    @IdRes
    public static final int id3557 = 3557;
    @IdRes
    public static final int id3497 = 3497;
    @IdRes
    public static final int id3192 = 3192;
    @IdRes
    public static final int id3259 = 3259;
    @IdRes
    public static final int id3681 = 3681;
    @IdRes
    public static final int id3345 = 3345;
    @IdRes
    public static final int id3596 = 3596;
    @IdRes
    public static final int id3530 = 3530;
    @IdRes
    public static final int id3177 = 3177;
    @IdRes
    public static final int id3548 = 3548;
    @IdRes
    public static final int id3692 = 3692;
    @IdRes
    public static final int id3719 = 3719;
    @IdRes
    public static final int id3522 = 3522;
    @IdRes
    public static final int id3480 = 3480;
    @IdRes
    public static final int id3475 = 3475;
    @IdRes
    public static final int id3688 = 3688;
    @IdRes
    public static final int id3179 = 3179;
    @IdRes
    public static final int id3278 = 3278;
    @IdRes
    public static final int id3460 = 3460;
    @IdRes
    public static final int id3285 = 3285;
    @IdRes
    public static final int id3314 = 3314;
    @IdRes
    public static final int id3201 = 3201;
    @IdRes
    public static final int id3707 = 3707;
    @IdRes
    public static final int id3404 = 3404;
    @IdRes
    public static final int id3465 = 3465;
    @IdRes
    public static final int id3675 = 3675;
    @IdRes
    public static final int id3489 = 3489;
    @IdRes
    public static final int id3694 = 3694;
    @IdRes
    public static final int id3294 = 3294;
    @IdRes
    public static final int id3418 = 3418;
    @IdRes
    public static final int id3238 = 3238;
    @IdRes
    public static final int id3504 = 3504;
    @IdRes
    public static final int id3671 = 3671;
    @IdRes
    public static final int id3765 = 3765;
    @IdRes
    public static final int id3724 = 3724;
    @IdRes
    public static final int id3618 = 3618;
    @IdRes
    public static final int id3376 = 3376;
    /**
     * Last field only by position. As with the rest, its value is fixed here and does not depend
     * on the fields above it.
     */
    @IdRes
    public static final int id3630 = 3630;


    /**
     * Ids for views and other id resources. Every value is a compile-time constant, so the Java
     * compiler copies it into each class that reads it. Changing a value here only takes effect in
     * callers once they are recompiled, and a stale copy would point at a different id.
     */

        /**
         * The number in each name is the value written in decimal. For example, 0xd6f is 13*256 +
         * 6*16 + 15 = 3439. Keep name and value in step when editing, or a reader going by the
         * name will look for the wrong id.
         */
        @IdRes
        public static final int idRes3439 = 0x00000d6f;
        @IdRes
        public static final int idRes3373 = 0x00000d2d;
        @IdRes
        public static final int idRes3414 = 0x00000d56;
        @IdRes
        public static final int idRes3459 = 0x00000d83;
        @IdRes
        public static final int idRes3393 = 0x00000d41;
        @IdRes
        public static final int idRes3366 = 0x00000d26;
        /**
         * 0xe1d is 14*256 + 1*16 + 13 = 3613, matching the name. Fields are listed in no numeric
         * order, and declaration order has no effect on the constant values. A new entry can go
         * anywhere in the class.
         */
        @IdRes
        public static final int idRes3613 = 0x00000e1d;
        @IdRes
        public static final int idRes3509 = 0x00000db5;
        @IdRes
        public static final int idRes3184 = 0x00000c70;
        @IdRes
        public static final int idRes3440 = 0x00000d70;
        @IdRes
        public static final int idRes3754 = 0x00000eaa;
        @IdRes
        public static final int idRes3214 = 0x00000c8e;
        @IdRes
        public static final int idRes3386 = 0x00000d3a;
        @IdRes
        public static final int idRes3624 = 0x00000e28;
        @IdRes
        public static final int idRes3343 = 0x00000d0f;
        @IdRes
        public static final int idRes3325 = 0x00000cfd;
        @IdRes
        public static final int idRes3317 = 0x00000cf5;
        @IdRes
        public static final int idRes3592 = 0x00000e08;
        @IdRes
        public static final int idRes3221 = 0x00000c95;
        @IdRes
        public static final int idRes3543 = 0x00000dd7;
        @IdRes
        public static final int idRes3375 = 0x00000d2f;
        @IdRes
        public static final int idRes3254 = 0x00000cb6;
        @IdRes
        public static final int idRes3400 = 0x00000d48;
        @IdRes
        public static final int idRes3521 = 0x00000dc1;
        @IdRes
        public static final int idRes3466 = 0x00000d8a;
        @IdRes
        public static final int idRes3680 = 0x00000e60;
        @IdRes
        public static final int idRes3422 = 0x00000d5e;
        @IdRes
        public static final int idRes3240 = 0x00000ca8;
        @IdRes
        public static final int idRes3189 = 0x00000c75;
        @IdRes
        public static final int idRes3476 = 0x00000d94;
        @IdRes
        public static final int idRes3477 = 0x00000d95;
        @IdRes
        public static final int idRes3672 = 0x00000e58;
        @IdRes
        public static final int idRes3708 = 0x00000e7c;
        @IdRes
        public static final int idRes3215 = 0x00000c8f;
        @IdRes
        public static final int idRes3392 = 0x00000d40;
        @IdRes
        public static final int idRes3540 = 0x00000dd4;
        @IdRes
        public static final int idRes3249 = 0x00000cb1;
        @IdRes
        public static final int idRes3309 = 0x00000ced;
        @IdRes
        public static final int idRes3384 = 0x00000d38;
        @IdRes
        public static final int idRes3714 = 0x00000e82;
        @IdRes
        public static final int idRes3245 = 0x00000cad;
        @IdRes
        public static final int idRes3758 = 0x00000eae;
        @IdRes
        public static final int idRes3241 = 0x00000ca9;
        @IdRes
        public static final int idRes3542 = 0x00000dd6;
        @IdRes
        public static final int idRes3571 = 0x00000df3;
        @IdRes
        public static final int idRes3185 = 0x00000c71;
        @IdRes
        public static final int idRes3458 = 0x00000d82;
        @IdRes
        public static final int idRes3585 = 0x00000e01;
        @IdRes
        public static final int idRes3659 = 0x00000e4b;
        @IdRes
        public static final int idRes3526 = 0x00000dc6;
        @IdRes
        public static final int idRes3677 = 0x00000e5d;
        @IdRes
        public static final int idRes3733 = 0x00000e95;
        @IdRes
        public static final int idRes3234 = 0x00000ca2;
        @IdRes
        public static final int idRes3333 = 0x00000d05;
        @IdRes
        public static final int idRes3399 = 0x00000d47;
        @IdRes
        public static final int idRes3356 = 0x00000d1c;
        @IdRes
        public static final int idRes3515 = 0x00000dbb;
        @IdRes
        public static final int idRes3236 = 0x00000ca4;
        @IdRes
        public static final int idRes3213 = 0x00000c8d;
        @IdRes
        public static final int idRes3535 = 0x00000dcf;
        @IdRes
        public static final int idRes3697 = 0x00000e71;
        @IdRes
        public static final int idRes3490 = 0x00000da2;
        @IdRes
        public static final int idRes3508 = 0x00000db4;
        @IdRes
        public static final int idRes3725 = 0x00000e8d;
        @IdRes
        public static final int idRes3545 = 0x00000dd9;
        @IdRes
        public static final int idRes3612 = 0x00000e1c;
        @IdRes
        public static final int idRes3436 = 0x00000d6c;
        @IdRes
        public static final int idRes3445 = 0x00000d75;
        @IdRes
        public static final int idRes3303 = 0x00000ce7;
        @IdRes
        public static final int idRes3551 = 0x00000ddf;
        @IdRes
        public static final int idRes3693 = 0x00000e6d;
        @IdRes
        public static final int idRes3218 = 0x00000c92;
        @IdRes
        public static final int idRes3203 = 0x00000c83;
        @IdRes
        public static final int idRes3263 = 0x00000cbf;
        @IdRes
        public static final int idRes3246 = 0x00000cae;
        @IdRes
        public static final int idRes3739 = 0x00000e9b;
        @IdRes
        public static final int idRes3691 = 0x00000e6b;
        @IdRes
        public static final int idRes3704 = 0x00000e78;
        @IdRes
        public static final int idRes3310 = 0x00000cee;
        @IdRes
        public static final int idRes3608 = 0x00000e18;
        @IdRes
        public static final int idRes3347 = 0x00000d13;
        @IdRes
        public static final int idRes3361 = 0x00000d21;
        @IdRes
        public static final int idRes3267 = 0x00000cc3;
        @IdRes
        public static final int idRes3262 = 0x00000cbe;
        @IdRes
        public static final int idRes3723 = 0x00000e8b;
        @IdRes
        public static final int idRes3354 = 0x00000d1a;
        @IdRes
        public static final int idRes3412 = 0x00000d54;
        @IdRes
        public static final int idRes3566 = 0x00000dee;
        @IdRes
        public static final int idRes3336 = 0x00000d08;
        @IdRes
        public static final int idRes3629 = 0x00000e2d;
        @IdRes
        public static final int idRes3611 = 0x00000e1b;
        @IdRes
        public static final int idRes3233 = 0x00000ca1;
        @IdRes
        public static final int idRes3467 = 0x00000d8b;
        @IdRes
        public static final int idRes3265 = 0x00000cc1;
        @IdRes
        public static final int idRes3696 = 0x00000e70;
        @IdRes
        public static final int idRes3773 = 0x00000ebd;
        @IdRes
        public static final int idRes3621 = 0x00000e25;
        @IdRes
        public static final int idRes3743 = 0x00000e9f;
        @IdRes
        public static final int idRes3368 = 0x00000d28;
        @IdRes
        public static final int idRes3312 = 0x00000cf0;
        @IdRes
        public static final int idRes3183 = 0x00000c6f;
        @IdRes
        public static final int idRes3546 = 0x00000dda;
        @IdRes
        public static final int idRes3371 = 0x00000d2b;
        @IdRes
        public static final int idRes3577 = 0x00000df9;
        @IdRes
        public static final int idRes3678 = 0x00000e5e;
        @IdRes
        public static final int idRes3670 = 0x00000e56;
        @IdRes
        public static final int idRes3266 = 0x00000cc2;
        @IdRes
        public static final int idRes3663 = 0x00000e4f;
        @IdRes
        public static final int idRes3510 = 0x00000db6;
        @IdRes
        public static final int idRes3169 = 0x00000c61;
        @IdRes
        public static final int idRes3640 = 0x00000e38;
        @IdRes
        public static final int idRes3622 = 0x00000e26;
        @IdRes
        public static final int idRes3429 = 0x00000d65;
        @IdRes
        public static final int idRes3586 = 0x00000e02;
        @IdRes
        public static final int idRes3748 = 0x00000ea4;
        @IdRes
        public static final int idRes3331 = 0x00000d03;
        @IdRes
        public static final int idRes3604 = 0x00000e14;
        @IdRes
        public static final int idRes3784 = 0x00000ec8;
        @IdRes
        public static final int idRes3319 = 0x00000cf7;
        @IdRes
        public static final int idRes3665 = 0x00000e51;
        @IdRes
        public static final int idRes3235 = 0x00000ca3;
        @IdRes
        public static final int idRes3524 = 0x00000dc4;
        @IdRes
        public static final int idRes3323 = 0x00000cfb;
        @IdRes
        public static final int idRes3626 = 0x00000e2a;
        @IdRes
        public static final int idRes3563 = 0x00000deb;
        @IdRes
        public static final int idRes3175 = 0x00000c67;
        @IdRes
        public static final int idRes3646 = 0x00000e3e;
        @IdRes
        public static final int idRes3349 = 0x00000d15;
        @IdRes
        public static final int idRes3237 = 0x00000ca5;
        @IdRes
        public static final int idRes3791 = 0x00000ecf;
        @IdRes
        public static final int idRes3360 = 0x00000d20;
        @IdRes
        public static final int idRes3514 = 0x00000dba;
        @IdRes
        public static final int idRes3560 = 0x00000de8;
        @IdRes
        public static final int idRes3279 = 0x00000ccf;
        @IdRes
        public static final int idRes3527 = 0x00000dc7;
        @IdRes
        public static final int idRes3219 = 0x00000c93;
        @IdRes
        public static final int idRes3632 = 0x00000e30;
        @IdRes
        public static final int idRes3533 = 0x00000dcd;
        @IdRes
        public static final int idRes3479 = 0x00000d97;
        @IdRes
        public static final int idRes3601 = 0x00000e11;
        @IdRes
        public static final int idRes3519 = 0x00000dbf;
        @IdRes
        public static final int idRes3649 = 0x00000e41;
        @IdRes
        public static final int idRes3282 = 0x00000cd2;
        @IdRes
        public static final int idRes3484 = 0x00000d9c;
        @IdRes
        public static final int idRes3492 = 0x00000da4;
        @IdRes
        public static final int idRes3170 = 0x00000c62;
        @IdRes
        public static final int idRes3248 = 0x00000cb0;
        @IdRes
        public static final int idRes3194 = 0x00000c7a;
        @IdRes
        public static final int idRes3420 = 0x00000d5c;
        @IdRes
        public static final int idRes3641 = 0x00000e39;
        @IdRes
        public static final int idRes3701 = 0x00000e75;
        @IdRes
        public static final int idRes3457 = 0x00000d81;
        @IdRes
        public static final int idRes3635 = 0x00000e33;
        @IdRes
        public static final int idRes3679 = 0x00000e5f;
        @IdRes
        public static final int idRes3744 = 0x00000ea0;
        @IdRes
        public static final int idRes3324 = 0x00000cfc;
        @IdRes
        public static final int idRes3532 = 0x00000dcc;
        @IdRes
        public static final int idRes3644 = 0x00000e3c;
        @IdRes
        public static final int idRes3284 = 0x00000cd4;
        @IdRes
        public static final int idRes3574 = 0x00000df6;
        @IdRes
        public static final int idRes3357 = 0x00000d1d;
        @IdRes
        public static final int idRes3496 = 0x00000da8;
        @IdRes
        public static final int idRes3541 = 0x00000dd5;
        @IdRes
        public static final int idRes3363 = 0x00000d23;
        @IdRes
        public static final int idRes3616 = 0x00000e20;
        @IdRes
        public static final int idRes3230 = 0x00000c9e;
        @IdRes
        public static final int idRes3433 = 0x00000d69;
        @IdRes
        public static final int idRes3505 = 0x00000db1;
        @IdRes
        public static final int idRes3511 = 0x00000db7;
        @IdRes
        public static final int idRes3398 = 0x00000d46;
        @IdRes
        public static final int idRes3690 = 0x00000e6a;
        @IdRes
        public static final int idRes3338 = 0x00000d0a;
        @IdRes
        public static final int idRes3283 = 0x00000cd3;
        @IdRes
        public static final int idRes3602 = 0x00000e12;
        @IdRes
        public static final int idRes3448 = 0x00000d78;
        @IdRes
        public static final int idRes3720 = 0x00000e88;
        @IdRes
        public static final int idRes3326 = 0x00000cfe;
        @IdRes
        public static final int idRes3658 = 0x00000e4a;
        @IdRes
        public static final int idRes3337 = 0x00000d09;
        @IdRes
        public static final int idRes3512 = 0x00000db8;
        @IdRes
        public static final int idRes3449 = 0x00000d79;
        @IdRes
        public static final int idRes3435 = 0x00000d6b;
        @IdRes
        public static final int idRes3470 = 0x00000d8e;
        @IdRes
        public static final int idRes3756 = 0x00000eac;
        @IdRes
        public static final int idRes3599 = 0x00000e0f;
        @IdRes
        public static final int idRes3669 = 0x00000e55;
        @IdRes
        public static final int idRes3776 = 0x00000ec0;
        @IdRes
        public static final int idRes3416 = 0x00000d58;
        @IdRes
        public static final int idRes3451 = 0x00000d7b;
        @IdRes
        public static final int idRes3727 = 0x00000e8f;
        @IdRes
        public static final int idRes3168 = 0x00000c60;
        @IdRes
        public static final int idRes3202 = 0x00000c82;
        @IdRes
        public static final int idRes3407 = 0x00000d4f;
        @IdRes
        public static final int idRes3227 = 0x00000c9b;
        @IdRes
        public static final int idRes3738 = 0x00000e9a;
        @IdRes
        public static final int idRes3193 = 0x00000c79;
        @IdRes
        public static final int idRes3580 = 0x00000dfc;
        @IdRes
        public static final int idRes3190 = 0x00000c76;
        /**
         * This is the largest id here: 0xed3 is 14*256 + 13*16 + 3 = 3795. All id values stay
         * below 0x1000, so each fits in 12 bits and is positive.
         */
        @IdRes
        public static final int idRes3795 = 0x00000ed3;
        @IdRes
        public static final int idRes3228 = 0x00000c9c;
        @IdRes
        public static final int idRes3628 = 0x00000e2c;
        @IdRes
        public static final int idRes3468 = 0x00000d8c;
        @IdRes
        public static final int idRes3717 = 0x00000e85;
        @IdRes
        public static final int idRes3321 = 0x00000cf9;
        /**
         * This is the smallest id here: 0xc5b is 12*256 + 5*16 + 11 = 3163. It lies just above the
         * largest drawable value, 3156, so the two nested classes use ranges that do not overlap.
         */
        @IdRes
        public static final int idRes3163 = 0x00000c5b;
        @IdRes
        public static final int idRes3582 = 0x00000dfe;
        @IdRes
        public static final int idRes3196 = 0x00000c7c;
        @IdRes
        public static final int idRes3224 = 0x00000c98;
        @IdRes
        public static final int idRes3181 = 0x00000c6d;
        @IdRes
        public static final int idRes3244 = 0x00000cac;
        @IdRes
        public static final int idRes3695 = 0x00000e6f;
        @IdRes
        public static final int idRes3389 = 0x00000d3d;
        @IdRes
        public static final int idRes3447 = 0x00000d77;
        @IdRes
        public static final int idRes3517 = 0x00000dbd;
        @IdRes
        public static final int idRes3759 = 0x00000eaf;
        @IdRes
        public static final int idRes3243 = 0x00000cab;
    }



    /**
     * Ids for drawable resources. As in the id class, each value is a compile-time constant that
     * is copied into callers when they compile. Every name carries its value in decimal.
     */
    public static final class DrawableIds {
        @DrawableRes
        public static final int drawable2816 = 0x00000b00;
        /**
         * 0xc44 is 12*256 + 4*16 + 4 = 3140, matching the name. The values are not sorted, so the
         * lowest and highest must be found by scanning the whole class.
         */
        @DrawableRes
        public static final int drawable3140 = 0x00000c44;
        @DrawableRes
        public static final int drawable2913 = 0x00000b61;
        @DrawableRes
        public static final int drawable3155 = 0x00000c53;
        @DrawableRes
        public static final int drawable2933 = 0x00000b75;
        @DrawableRes
        public static final int drawable2949 = 0x00000b85;
        @DrawableRes
        public static final int drawable2992 = 0x00000bb0;
        @DrawableRes
        public static final int drawable3038 = 0x00000bde;
        @DrawableRes
        public static final int drawable2988 = 0x00000bac;
        @DrawableRes
        public static final int drawable2882 = 0x00000b42;
        @DrawableRes
        public static final int drawable3139 = 0x00000c43;
        @DrawableRes
        public static final int drawable2865 = 0x00000b31;
        @DrawableRes
        public static final int drawable3151 = 0x00000c4f;
        @DrawableRes
        public static final int drawable3031 = 0x00000bd7;
        @DrawableRes
        public static final int drawable3096 = 0x00000c18;
        @DrawableRes
        public static final int drawable2905 = 0x00000b59;
        @DrawableRes
        public static final int drawable2973 = 0x00000b9d;
        @DrawableRes
        public static final int drawable2964 = 0x00000b94;
        @DrawableRes
        public static final int drawable2873 = 0x00000b39;
        @DrawableRes
        public static final int drawable3027 = 0x00000bd3;
        @DrawableRes
        public static final int drawable2952 = 0x00000b88;
        @DrawableRes
        public static final int drawable2818 = 0x00000b02;
        @DrawableRes
        public static final int drawable3148 = 0x00000c4c;
        @DrawableRes
        public static final int drawable3103 = 0x00000c1f;
        @DrawableRes
        public static final int drawable2909 = 0x00000b5d;
        @DrawableRes
        public static final int drawable2982 = 0x00000ba6;
        @DrawableRes
        public static final int drawable3091 = 0x00000c13;
        @DrawableRes
        public static final int drawable2884 = 0x00000b44;
        @DrawableRes
        public static final int drawable2908 = 0x00000b5c;
        @DrawableRes
        public static final int drawable2859 = 0x00000b2b;
        @DrawableRes
        public static final int drawable2820 = 0x00000b04;
        @DrawableRes
        public static final int drawable2853 = 0x00000b25;
        @DrawableRes
        public static final int drawable3017 = 0x00000bc9;
        @DrawableRes
        public static final int drawable3047 = 0x00000be7;
        @DrawableRes
        public static final int drawable2852 = 0x00000b24;
        /**
         * This is the largest drawable here: 0xc54 is 12*256 + 5*16 + 4 = 3156. It stays below the
         * smallest value in the id class, 3163.
         */
        @DrawableRes
        public static final int drawable3156 = 0x00000c54;
        @DrawableRes
        public static final int drawable3153 = 0x00000c51;
        @DrawableRes
        public static final int drawable3144 = 0x00000c48;
        @DrawableRes
        public static final int drawable2997 = 0x00000bb5;
        @DrawableRes
        public static final int drawable3138 = 0x00000c42;
        @DrawableRes
        public static final int drawable2944 = 0x00000b80;
        @DrawableRes
        public static final int drawable2851 = 0x00000b23;
        @DrawableRes
        public static final int drawable2950 = 0x00000b86;
        @DrawableRes
        public static final int drawable3083 = 0x00000c0b;
        @DrawableRes
        public static final int drawable2945 = 0x00000b81;
        @DrawableRes
        public static final int drawable2876 = 0x00000b3c;
        @DrawableRes
        public static final int drawable3062 = 0x00000bf6;
        @DrawableRes
        public static final int drawable2966 = 0x00000b96;
        @DrawableRes
        public static final int drawable2995 = 0x00000bb3;
        @DrawableRes
        public static final int drawable2961 = 0x00000b91;
        @DrawableRes
        public static final int drawable3066 = 0x00000bfa;
        @DrawableRes
        public static final int drawable3011 = 0x00000bc3;
        @DrawableRes
        public static final int drawable3012 = 0x00000bc4;
        @DrawableRes
        public static final int drawable2981 = 0x00000ba5;
        @DrawableRes
        public static final int drawable2844 = 0x00000b1c;
        @DrawableRes
        public static final int drawable2917 = 0x00000b65;
        @DrawableRes
        public static final int drawable3087 = 0x00000c0f;
        @DrawableRes
        public static final int drawable2861 = 0x00000b2d;
        @DrawableRes
        public static final int drawable2835 = 0x00000b13;
        @DrawableRes
        public static final int drawable3056 = 0x00000bf0;
        @DrawableRes
        public static final int drawable2941 = 0x00000b7d;
        @DrawableRes
        public static final int drawable3035 = 0x00000bdb;
        @DrawableRes
        public static final int drawable3068 = 0x00000bfc;
        @DrawableRes
        public static final int drawable2934 = 0x00000b76;
        @DrawableRes
        public static final int drawable3070 = 0x00000bfe;
        @DrawableRes
        public static final int drawable3034 = 0x00000bda;
        @DrawableRes
        public static final int drawable3099 = 0x00000c1b;
        @DrawableRes
        public static final int drawable2850 = 0x00000b22;
        @DrawableRes
        public static final int drawable2840 = 0x00000b18;
        @DrawableRes
        public static final int drawable3108 = 0x00000c24;
        @DrawableRes
        public static final int drawable2923 = 0x00000b6b;
        @DrawableRes
        public static final int drawable2862 = 0x00000b2e;
        /**
         * This is the smallest drawable here: 0xafe is 10*256 + 15*16 + 14 = 2814. Together with
         * 3156 above, the drawable values span 2814 to 3156.
         */
        @DrawableRes
        public static final int drawable2814 = 0x00000afe;
        @DrawableRes
        public static final int drawable3109 = 0x00000c25;
        @DrawableRes
        public static final int drawable3032 = 0x00000bd8;
        @DrawableRes
        public static final int drawable2942 = 0x00000b7e;
        @DrawableRes
        public static final int drawable2815 = 0x00000aff;
        @DrawableRes
        public static final int drawable2925 = 0x00000b6d;
        @DrawableRes
        public static final int drawable2860 = 0x00000b2c;
        @DrawableRes
        public static final int drawable3147 = 0x00000c4b;
        @DrawableRes
        public static final int drawable3095 = 0x00000c17;
        @DrawableRes
        public static final int drawable3135 = 0x00000c3f;
        @DrawableRes
        public static final int drawable3061 = 0x00000bf5;
        @DrawableRes
        public static final int drawable3041 = 0x00000be1;
        @DrawableRes
        public static final int drawable2953 = 0x00000b89;
        @DrawableRes
        public static final int drawable3122 = 0x00000c32;
        @DrawableRes
        public static final int drawable2831 = 0x00000b0f;
        @DrawableRes
        public static final int drawable2827 = 0x00000b0b;
        @DrawableRes
        public static final int drawable3030 = 0x00000bd6;
        @DrawableRes
        public static final int drawable2825 = 0x00000b09;
        @DrawableRes
        public static final int drawable3080 = 0x00000c08;
        @DrawableRes
        public static final int drawable3127 = 0x00000c37;
        @DrawableRes
        public static final int drawable2833 = 0x00000b11;
        @DrawableRes
        public static final int drawable2879 = 0x00000b3f;
        @DrawableRes
        public static final int drawable2904 = 0x00000b58;
        @DrawableRes
        public static final int drawable3116 = 0x00000c2c;
        @DrawableRes
        public static final int drawable3005 = 0x00000bbd;
        @DrawableRes
        public static final int drawable3117 = 0x00000c2d;
        @DrawableRes
        public static final int drawable3084 = 0x00000c0c;
        @DrawableRes
        public static final int drawable2906 = 0x00000b5a;
        @DrawableRes
        public static final int drawable2940 = 0x00000b7c;
        @DrawableRes
        public static final int drawable2943 = 0x00000b7f;
        @DrawableRes
        public static final int drawable3146 = 0x00000c4a;
        @DrawableRes
        public static final int drawable3094 = 0x00000c16;
        @DrawableRes
        public static final int drawable2987 = 0x00000bab;
        @DrawableRes
        public static final int drawable2848 = 0x00000b20;
        @DrawableRes
        public static final int drawable2911 = 0x00000b5f;
        @DrawableRes
        public static final int drawable2878 = 0x00000b3e;
        @DrawableRes
        public static final int drawable2980 = 0x00000ba4;
        @DrawableRes
        public static final int drawable2948 = 0x00000b84;
        /**
         * 0xc00 is exactly 12*256 = 3072, so the name ends in 3072. A value with no low hex digits
         * still follows the same decimal rule.
         */
        @DrawableRes
        public static final int drawable3072 = 0x00000c00;
        @DrawableRes
        public static final int drawable3154 = 0x00000c52;
        @DrawableRes
        public static final int drawable2892 = 0x00000b4c;
        @DrawableRes
        public static final int drawable3044 = 0x00000be4;
        @DrawableRes
        public static final int drawable3049 = 0x00000be9;
        @DrawableRes
        public static final int drawable2824 = 0x00000b08;
        @DrawableRes
        public static final int drawable3114 = 0x00000c2a;
        @DrawableRes
        public static final int drawable3001 = 0x00000bb9;
        @DrawableRes
        public static final int drawable3025 = 0x00000bd1;
        @DrawableRes
        public static final int drawable2928 = 0x00000b70;
    }


  /**
   * Every field is a public static final int set from a literal, so each is a compile-time
   * constant that javac copies into every class that reads it. A changed number here reaches
   * existing callers only when they are rebuilt too; a caller compiled earlier keeps passing the
   * old id.
   */
    public static final class DimenIds {

    @DimenRes public static final int Dimen2765 = 2765;

    /**
     * Fields follow no order by value or by name, so a new one can go anywhere in the class. Give
     * it a number no other field uses. Two fields with one value are the same id to every lookup
     * and to lint, so one of them would silently resolve to the other's dimension.
     */
    @DimenRes public static final int ItemPadding = 1464;

    @DimenRes public static final int Dimen2399 = 2399;

    @DimenRes public static final int Dimen2470 = 2470;

    @DimenRes public static final int Dimen2113 = 2113;

    @DimenRes public static final int Dimen2789 = 2789;

    /**
     * The number in Size40 is not its value. Size40 holds 2325, so it does not stand for a size of
     * 40; read the value, never the name.
     */
    @DimenRes public static final int Size40 = 2325;

    @DimenRes public static final int Dimen2018 = 2018;

    /**
     * As with Size40, the name does not give the value: Size144 holds 2303.
     */
    @DimenRes public static final int Size144 = 2303;

    @DimenRes public static final int Dimen1895 = 1895;

    @DimenRes public static final int Dimen2043 = 2043;

    @DimenRes public static final int Dimen1944 = 1944;

    @DimenRes public static final int Dimen1940 = 1940;

    @DimenRes public static final int Dimen1892 = 1892;

    @DimenRes public static final int Dimen1953 = 1953;

    @DimenRes public static final int TranscriptionCleanUpFilteredDividerLineHeight = 2525;

    @DimenRes public static final int Dimen1856 = 1856;

    @DimenRes public static final int Dimen2329 = 2329;

    @DimenRes public static final int Dimen2385 = 2385;

    /**
     * The lower-case first letter here matches fastLayoutPaddingHor and fastestLayoutPaddingHor
     * further down. References must use the exact spelling, so keep the case when searching or
     * renaming.
     */
    @DimenRes public static final int fasterLayoutMarginTop = 1939;

    @DimenRes public static final int Dimen2242 = 2242;

    @DimenRes public static final int Dimen1912 = 1912;

    @DimenRes public static final int Dimen2561 = 2561;

    @DimenRes public static final int Dimen1841 = 1841;

    @DimenRes public static final int Dimen2783 = 2783;

    @DimenRes public static final int LocaleConfigInfoTextSize = 1497;

    @DimenRes public static final int Dimen2436 = 2436;

    @DimenRes public static final int TranslationsEnableSectionBottomMargin = 2047;

    @DimenRes public static final int Dimen1661 = 1661;

    @DimenRes public static final int HeightSystemLangsIcon = 2314;

    @DimenRes public static final int Dimen1691 = 1691;

    @DimenRes public static final int TranscriptionPanelShowDividerSettings = 1826;

    @DimenRes public static final int LocaleConfigBarTouchextraPadding = 1496;

    @DimenRes public static final int Dimen2417 = 2417;

    @DimenRes public static final int TamperSummaryWaitTextPosition = 2132;

    @DimenRes public static final int TranscriptionCleanUpFilteredHeighSepratorText = 2086;

    @DimenRes public static final int Dimen2263 = 2263;

    @DimenRes public static final int TranscriptionCleanUpFilteredTextLinePadding = 2529;

    @DimenRes public static final int Dimen2519 = 2519;

    @DimenRes public static final int fastestLayoutPaddingHor = 2797;

    @DimenRes public static final int Dimen2626 = 2626;

    @DimenRes public static final int Dimen2334 = 2334;

    @DimenRes public static final int HeightNotificationText = 2174;

    @DimenRes public static final int SearchViewVoicePadding = 1800;

    @DimenRes public static final int Dimen1797 = 1797;

    @DimenRes public static final int Dimen2634 = 2634;

    @DimenRes public static final int Dimen1788 = 1788;

    @DimenRes public static final int Dimen1951 = 1951;

    @DimenRes public static final int HeightSystemLangsLabel = 2141;

    @DimenRes public static final int BtnSmallHeight = 1641;

    @DimenRes public static final int TranscriptionCleanUpAliasDividerLineHeight = 2588;

    @DimenRes public static final int TamperWarningWidth = 2208;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownDeleteMaxHeight = 2580;

    @DimenRes public static final int Dimen2745 = 2745;

    @DimenRes public static final int Dimen2243 = 2243;

    @DimenRes public static final int Dimen2097 = 2097;

    @DimenRes public static final int Dimen1934 = 1934;

    @DimenRes public static final int Dimen2060 = 2060;

    @DimenRes public static final int Dimen1782 = 1782;

    @DimenRes public static final int HeightDownloadRemoveBtn = 2118;

    @DimenRes public static final int MottoMessageWidth = 1588;

    @DimenRes public static final int LocaleConfigIconSize = 1928;

    @DimenRes public static final int Dimen1495 = 1495;

    /**
     * ItemPaddingHorizontal (1836) is its own id, separate from ItemPadding (1464). Changing one
     * number leaves the other field's lookups as they were.
     */
    @DimenRes public static final int ItemPaddingHorizontal = 1836;

    @DimenRes public static final int Dimen1594 = 1594;

    @DimenRes public static final int HeightNoteCheckBox = 2146;

    @DimenRes public static final int TranscriptionCleanUpFilteredSepratorText = 2360;

    @DimenRes public static final int Dimen2159 = 2159;

    @DimenRes public static final int Dimen2421 = 2421;

    @DimenRes public static final int Dimen2781 = 2781;

    @DimenRes public static final int TranscriptDeleteIconsize = 2071;

    @DimenRes public static final int Dimen2547 = 2547;

    @DimenRes public static final int Dimen2636 = 2636;

    @DimenRes public static final int WidthDownloaderIcon = 2173;

    @DimenRes public static final int Dimen1961 = 1961;

    @DimenRes public static final int Dimen1727 = 1727;

    @DimenRes public static final int Dimen1983 = 1983;

    @DimenRes public static final int Dimen2784 = 2784;

    @DimenRes public static final int Dimen2052 = 2052;

    @DimenRes public static final int NoTranscriptTxtMinHeight = 1589;

    @DimenRes public static final int TranscriptionPanelItemMinHeight = 2363;

    @DimenRes public static final int Dimen2495 = 2495;

    @DimenRes public static final int SearchViewSearchPadding = 1904;

    @DimenRes public static final int TranscriptionCleanUpFilteredDividerMinHeight = 2348;

    @DimenRes public static final int TaskVerticalPadding = 1520;

    @DimenRes public static final int WidthExpandParameterContainer = 1706;

    @DimenRes public static final int TranscriptionCleanUpAliasListItemPadding = 2311;

    @DimenRes public static final int HeightTamperLayout = 2010;

    @DimenRes public static final int fastLayoutPaddingHor = 2795;

    @DimenRes public static final int overviewSummaryImageIconSize = 1822;

    @DimenRes public static final int TranscriptionPanelPaddingBottom = 2725;

    @DimenRes public static final int Dimen2007 = 2007;

    @DimenRes public static final int Dimen1610 = 1610;

    @DimenRes public static final int TranscriptionPanelTopLayoutHeight = 2595;

    @DimenRes public static final int englishMottoBottomMargin = 1820;

    @DimenRes public static final int SummaryTableDescPaddingLeft = 1639;

    @DimenRes public static final int HeightManageIcon = 2237;

    @DimenRes public static final int Dimen2273 = 2273;

    @DimenRes public static final int Dimen2736 = 2736;

    @DimenRes public static final int TamperVolumeProbressBarWidth = 2467;

    @DimenRes public static final int Dimen2383 = 2383;

    @DimenRes public static final int Dimen2352 = 2352;

    @DimenRes public static final int Dimen2462 = 2462;

    @DimenRes public static final int Dimen1605 = 1605;

    @DimenRes public static final int TaskPaddingHoriz = 1710;

    @DimenRes public static final int AliasViewGapBwTitleInput = 2083;

    @DimenRes public static final int TaskGapBwLabelAndTitle = 2065;

    @DimenRes public static final int Dimen2672 = 2672;

    @DimenRes public static final int Dimen1847 = 1847;

    @DimenRes public static final int Dimen2646 = 2646;

    @DimenRes public static final int Dimen1655 = 1655;

    @DimenRes public static final int TamperSummaryContainerHeight = 2125;

    @DimenRes public static final int BtnLargeWidth = 1656;

    @DimenRes public static final int Dimen1945 = 1945;

    @DimenRes public static final int Dimen1885 = 1885;

    @DimenRes public static final int Dimen1625 = 1625;

    @DimenRes public static final int Dimen2527 = 2527;

    @DimenRes public static final int Dimen1488 = 1488;

    @DimenRes public static final int TamperSummeryUnTrustWidth = 2760;

    @DimenRes public static final int Dimen2215 = 2215;

    @DimenRes public static final int BottomRowBtnHeightAfterAnimation = 1561;

    @DimenRes public static final int TamperSummaryTableRowHeight = 2153;

    @DimenRes public static final int Dimen2000 = 2000;

    @DimenRes public static final int Dimen1959 = 1959;

    @DimenRes public static final int TaskItemTxtWidth = 1731;

    @DimenRes public static final int Dimen2630 = 2630;

    @DimenRes public static final int Dimen2684 = 2684;

    @DimenRes public static final int Dimen2600 = 2600;

    @DimenRes public static final int Dimen2129 = 2129;

    @DimenRes public static final int Dimen2608 = 2608;

    @DimenRes public static final int valueWidth = 2428;

    @DimenRes public static final int Dimen1505 = 1505;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownListWidthMargin = 1873;

    @DimenRes public static final int MiddleRowBtnWidth = 1479;

    @DimenRes public static final int ListHeaderHeight = 1700;

    @DimenRes public static final int TamperVolumeIconWidth = 2698;

    @DimenRes public static final int HeightLangsViewItem = 2142;

    @DimenRes public static final int SummaryTableOpDayWidth = 1585;

    @DimenRes public static final int ShikasoComposeEdtSize = 2658;

    @DimenRes public static final int HeightWifiAccessBtn = 2059;

    @DimenRes public static final int TranscriptionPanelDateAndTimeRightMargin = 1872;

    @DimenRes public static final int TranscriptionPanelBottomThemeIconWidth = 1679;

    @DimenRes public static final int TranscriptionPanelPlayerInnerMargin = 1712;

    @DimenRes public static final int BottomRowTxtWidth = 1578;

    @DimenRes public static final int HeightExtraParameters = 2063;

    @DimenRes public static final int HeightSystemLocaleItemGap = 2178;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownRTLMargin = 1878;

    @DimenRes public static final int Dimen2660 = 2660;

    @DimenRes public static final int Dimen2031 = 2031;

    @DimenRes public static final int TamperSummeryTab2Width = 2453;

    @DimenRes public static final int HeightDownloaderItem = 2687;

    @DimenRes public static final int TranscriptionPanelBottomParametersIconHeight = 1917;

    @DimenRes public static final int TamperTrustImgHeight = 2161;

    @DimenRes public static final int Dimen1813 = 1813;

    @DimenRes public static final int TranslateOpTabAddImgHeight = 2163;

    @DimenRes public static final int TranscriptionPanelFilterDateWidth = 1714;

    @DimenRes public static final int TranscriptionPanelFilterArrowLeft = 1678;

    @DimenRes public static final int HeightLocalePickerItem = 1743;

    @DimenRes public static final int Dimen2624 = 2624;

    @DimenRes public static final int HeightLangsIcon = 1494;

    @DimenRes public static final int TranscriptItemSyncIconsize = 2341;

    @DimenRes public static final int TranscriptionPanelDateAndTimeLeftMargin = 1859;

    @DimenRes public static final int TamperMeasureHalf = 2201;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownDeleteLeftMargin = 1884;

    @DimenRes public static final int HeightSpechToTxtLanReorder = 2616;

    @DimenRes public static final int TamperMeasureTime = 2203;

    @DimenRes public static final int Dimen2532 = 2532;

    @DimenRes public static final int DescriptionWidth = 2475;

    @DimenRes public static final int ChoosedLocaleLayoutMarginTop = 1484;

    @DimenRes public static final int BottomRowBtnMinWidth = 2446;

    @DimenRes public static final int HeightShikasoComposeEdt = 2609;

    @DimenRes public static final int HeightTamperAddImg = 2219;

    @DimenRes public static final int TamperAddSingleImgWidth = 2221;

    @DimenRes public static final int HeightTamperSummeryMsg = 2598;

    @DimenRes public static final int HeightSignInActivityLabels = 2605;

    @DimenRes public static final int TamperImageWithVolumeWidth = 2121;

    @DimenRes public static final int HeightSignUpActivityLabels = 2068;

    @DimenRes public static final int HeightSpechToTxtNote = 2644;

    @DimenRes public static final int Dimen2685 = 2685;

    /**
     * Size14 holds 2539, not 14, so the number in the name does not give the value.
     */
    @DimenRes public static final int Size14 = 2539;

    @DimenRes public static final int HeightManageWifiItem = 2464;

    @DimenRes public static final int HeightSettingTranscript4 = 2680;

    @DimenRes public static final int TaskItemHeight = 1752;

    @DimenRes public static final int DividerMinHeight = 2196;

    @DimenRes public static final int LightRowHeight = 1567;

    @DimenRes public static final int SummaryTableHeadLineSpacingMulti = 1506;

    @DimenRes public static final int HeightSummarisingCubeLabels = 2109;

    @DimenRes public static final int Dimen2435 = 2435;

    @DimenRes public static final int TaskPaddingVert = 2792;

    @DimenRes public static final int TamperChooseLayoutWidth = 2306;

    @DimenRes public static final int TranscriptionPanelPlayerMarginLeft = 2754;

    @DimenRes public static final int Dimen2704 = 2704;

    @DimenRes public static final int TranslateOpImageInputHeight = 2528;

    @DimenRes public static final int Dimen2727 = 2727;

    @DimenRes public static final int Dimen2459 = 2459;

    @DimenRes public static final int ParameterBtnMaxWidth = 1458;

    @DimenRes public static final int SearchViewPadding = 1753;

    @DimenRes public static final int WidthOverviewIcon = 1676;

    @DimenRes public static final int WidthTamperImgHeight = 2297;

    @DimenRes public static final int HeightTampertImg = 2262;

    @DimenRes public static final int Dimen2767 = 2767;

    @DimenRes public static final int TamperSummeryBalanceLayoutHeight = 2447;

    @DimenRes public static final int TranscriptionMarkupOutlineLineMarginTop = 2522;

    @DimenRes public static final int TranscriptionPanelMessageHeightSepratorText = 2365;

    @DimenRes public static final int HeightSummaryResultImg = 2270;

    @DimenRes public static final int HeightReplaceImgBtn = 1586;

    @DimenRes public static final int Dimen2238 = 2238;

    @DimenRes public static final int OverviewDetailFooterTxtPaddingBottom = 1459;

    @DimenRes public static final int HeightNoteDurationText = 2039;

    @DimenRes public static final int TranscriptionPanelDividerLineDateHeight = 2566;

    @DimenRes public static final int Dimen2752 = 2752;

    @DimenRes public static final int HeightSettingTranscript2 = 2069;

    @DimenRes public static final int SearchViewSearchMaxWidth = 1936;

    @DimenRes public static final int HeightTampertImgTab = 2266;

    @DimenRes public static final int TranscriptionPanelDrawerFilterTopPadding = 1569;

    @DimenRes public static final int Dimen2654 = 2654;

    @DimenRes public static final int Dimen2548 = 2548;

    @DimenRes public static final int Dimen2590 = 2590;

    @DimenRes public static final int ToolBarTitleMargin = 1504;

    @DimenRes public static final int HeightTampertImgSave = 1791;

    @DimenRes public static final int HeightBottomButtons = 1957;

    @DimenRes public static final int Dimen2688 = 2688;

    @DimenRes public static final int AppMarkupOutlineLineWidth = 1831;

    @DimenRes public static final int TranscriptionPanelTranscriptHeight = 1739;

    @DimenRes public static final int TranscriptionPanelTopMenuTextSize = 2581;

    @DimenRes public static final int TranscriptionPanelMessageTopMargin = 2356;

    @DimenRes public static final int WidthManageIcon = 2747;

    @DimenRes public static final int HeightSearchView = 1779;

    /**
     * Size50 holds 1947, not 50, so the number in the name does not give the value.
     */
    @DimenRes public static final int Size50 = 1947;

    @DimenRes public static final int HeightSkipParamsVisibleBtn = 1996;

    @DimenRes public static final int HeightSpechToTxtBottomRow = 2777;

    @DimenRes public static final int HeightFileItemName = 1705;

    @DimenRes public static final int HeightSettingTranscript3 = 2046;

    @DimenRes public static final int HeightShareFileBtn = 2370;

    @DimenRes public static final int TranscriptionPanelBottomSaveIconWidth = 1920;

    @DimenRes public static final int TranscriptionPanelMessageTextSize = 2353;

    @DimenRes public static final int HeightIncludedParameter = 1685;

    @DimenRes public static final int HeightDrawerMenuItem = 1597;

    @DimenRes public static final int Dimen2130 = 2130;

    @DimenRes public static final int HeightTamperVolumeBtn = 2716;

    @DimenRes public static final int HeightTranscriptionCleanupItem = 2740;

    @DimenRes public static final int HeightSummaryResultTime = 1981;

    @DimenRes public static final int DropDownMinHeight = 2560;

    @DimenRes public static final int TamperChooseLayoutHeightDeaf = 1833;

    @DimenRes public static final int TranscriptionPanelPlayerTopMargin = 2770;

    @DimenRes public static final int VeryLightRowHeight = 1766;

    @DimenRes public static final int HeightSpechToTxtAndSummary = 1914;

    @DimenRes public static final int Dimen2091 = 2091;

    @DimenRes public static final int Dimen2067 = 2067;

    @DimenRes public static final int AliasWidth = 1846;

    @DimenRes public static final int Dimen2093 = 2093;

    @DimenRes public static final int HeightMottoImage = 1475;

    @DimenRes public static final int Dimen2661 = 2661;

    @DimenRes public static final int pepperAndromedaSubtitleWidth = 1471;

    @DimenRes public static final int Dimen1986 = 1986;

    @DimenRes public static final int HeightSystemLangsViewItem = 1674;

    @DimenRes public static final int HeightMottoMessage = 1469;

    @DimenRes public static final int TranscriptionPanelPlayerMarginRight = 2759;

    @DimenRes public static final int Dimen2079 = 2079;

    @DimenRes public static final int HeightSettingTranscript1 = 2423;

    @DimenRes public static final int ShikasoTxtSubmitInputSize = 2509;

    @DimenRes public static final int Dimen2401 = 2401;

    @DimenRes public static final int Dimen1724 = 1724;

    @DimenRes public static final int WidthSettingIcon = 2721;

    @DimenRes public static final int TamperVolumeBottomWidth = 2621;

    @DimenRes public static final int WidthSpechToTxtIcon = 2741;

    /**
     * Like SummaryTableHeadLineSpacingMulti, this name reads like a multiplier but the field is
     * declared as a dimension id. Lint checks it as one wherever it is passed.
     */
    @DimenRes public static final int TranscriptSpacingMult = 1771;

    @DimenRes public static final int HeightSpechToTxtBottomTxt = 2316;

    @DimenRes public static final int HeightSpechToTxtBottomLang = 2315;

    @DimenRes public static final int Dimen1948 = 1948;

    @DimenRes public static final int HeightSetting = 2664;

    @DimenRes public static final int TranscriptItemInLayoutTextSize = 2275;

    @DimenRes public static final int HeightTamperPlay = 2629;

    @DimenRes public static final int HeightSpechToTxtNoteBtn = 2693;

    @DimenRes public static final int TamperListWidth = 2101;

    @DimenRes public static final int HeightTrustLayout = 2508;

    @DimenRes public static final int Dimen2019 = 2019;

    @DimenRes public static final int Dimen1958 = 1958;

    @DimenRes public static final int Dimen1973 = 1973;

    @DimenRes public static final int Dimen2392 = 2392;

    @DimenRes public static final int AppTitleWidth = 1477;

    @DimenRes public static final int Dimen2251 = 2251;

    @DimenRes public static final int Dimen1523 = 1523;

    @DimenRes public static final int Dimen1548 = 1548;

    @DimenRes public static final int Dimen2291 = 2291;

    @DimenRes public static final int Dimen1984 = 1984;

    @DimenRes public static final int Dimen2599 = 2599;

    @DimenRes public static final int Dimen2647 = 2647;

    @DimenRes public static final int Dimen1999 = 1999;

    @DimenRes public static final int HeightVSplitter = 2230;

    @DimenRes public static final int ToolBarSpinnerMinHeight = 2493;

    @DimenRes public static final int DrawerViewExpandImgWidth = 1760;

    @DimenRes public static final int Dimen2386 = 2386;

    @DimenRes public static final int Dimen2438 = 2438;

    @DimenRes public static final int Dimen2665 = 2665;

    @DimenRes public static final int Dimen1649 = 1649;

    @DimenRes public static final int Dimen1761 = 1761;

    @DimenRes public static final int HeightSpechToTxtName = 2718;

    @DimenRes public static final int HeightLocalePickerToolBar = 1728;

    @DimenRes public static final int Dimen2253 = 2253;

    @DimenRes public static final int Dimen2152 = 2152;

    @DimenRes public static final int Dimen1550 = 1550;

    @DimenRes public static final int Dimen1584 = 1584;

    @DimenRes public static final int Dimen1587 = 1587;

    @DimenRes public static final int Dimen1790 = 1790;

    @DimenRes public static final int Dimen1738 = 1738;

    @DimenRes public static final int Dimen2550 = 2550;

    @DimenRes public static final int Dimen1911 = 1911;

    @DimenRes public static final int Dimen2521 = 2521;

    @DimenRes public static final int Dimen1631 = 1631;

    @DimenRes public static final int Dimen2690 = 2690;

    @DimenRes public static final int Dimen2190 = 2190;

    @DimenRes public static final int Dimen2058 = 2058;

    @DimenRes public static final int Dimen2247 = 2247;

    @DimenRes public static final int pepperAndromedaTitleWidth = 1492;

    @DimenRes public static final int Dimen2796 = 2796;

    @DimenRes public static final int Dimen2615 = 2615;

    @DimenRes public static final int Dimen2333 = 2333;

    @DimenRes public static final int TaskTxt = 1933;

    @DimenRes public static final int TranscriptionPanelMenuWidth = 1555;

    @DimenRes public static final int NoteInputView = 1522;

    @DimenRes public static final int Dimen2657 = 2657;

    @DimenRes public static final int Dimen2742 = 2742;

    @DimenRes public static final int Dimen2177 = 2177;

    @DimenRes public static final int DialogEditTextPadding = 2099;

    @DimenRes public static final int HeightSpechToTxtSummaryImg = 2582;

    @DimenRes public static final int Dimen2172 = 2172;

    @DimenRes public static final int BottomRowBtnHeight = 1624;

    @DimenRes public static final int WidthSignOut = 2139;

    @DimenRes public static final int WidthUserSummerIcon = 2200;

    @DimenRes public static final int Dimen2183 = 2183;

    /**
     * ActionBarHeight is a plain constant like every other field here. It holds 1592 and reads
     * nothing from the current theme or configuration when accessed.
     */
    @DimenRes public static final int ActionBarHeight = 1592;

    @DimenRes public static final int DrawerViewSeepratorHeight = 2027;

    @DimenRes public static final int ChooseLocaleLangsPaddingLeft = 2376;


    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into each class that reads them, so changing a value has
     * no effect on code compiled elsewhere until that code is recompiled too. Because the values
     * are constants, they can also be used as case labels in a switch.
     */


        @DimenRes
        public static final int dimen1459 = 1459;

        @DimenRes
        public static final int dimen1716 = 1716;

        @DimenRes
        public static final int dimen2042 = 2042;

        @DimenRes
        public static final int dimen2710 = 2710;

        @DimenRes
        public static final int dimen2490 = 2490;

        @DimenRes
        public static final int dimen1798 = 1798;

        @DimenRes
        public static final int dimen2138 = 2138;

        @DimenRes
        public static final int dimen2205 = 2205;

        @DimenRes
        public static final int dimen2085 = 2085;

        @DimenRes
        public static final int dimen2227 = 2227;

        @DimenRes
        public static final int dimen1997 = 1997;

        @DimenRes
        public static final int dimen2535 = 2535;

        @DimenRes
        public static final int dimen2368 = 2368;

        @DimenRes
        public static final int dimen1536 = 1536;

        @DimenRes
        public static final int dimen2277 = 2277;

        @DimenRes
        public static final int dimen1688 = 1688;

        @DimenRes
        public static final int dimen2026 = 2026;

        @DimenRes
        public static final int dimen2750 = 2750;

        @DimenRes
        public static final int dimen1693 = 1693;

        @DimenRes
        public static final int dimen2188 = 2188;

        @DimenRes
        public static final int dimen2437 = 2437;

        @DimenRes
        public static final int dimen2720 = 2720;

        @DimenRes
        public static final int dimen1468 = 1468;

        @DimenRes
        public static final int dimen2729 = 2729;

        @DimenRes
        public static final int dimen1758 = 1758;

        @DimenRes
        public static final int dimen1888 = 1888;

        @DimenRes
        public static final int dimen2441 = 2441;

        @DimenRes
        public static final int dimen1645 = 1645;

        @DimenRes
        public static final int dimen2723 = 2723;

        @DimenRes
        public static final int dimen2451 = 2451;

        @DimenRes
        public static final int dimen2084 = 2084;

        @DimenRes
        public static final int dimen2028 = 2028;

        @DimenRes
        public static final int dimen2029 = 2029;

        @DimenRes
        public static final int dimen2033 = 2033;

        @DimenRes
        public static final int dimen1971 = 1971;

        @DimenRes
        public static final int dimen1669 = 1669;

        @DimenRes
        public static final int dimen2032 = 2032;

        @DimenRes
        public static final int dimen1572 = 1572;

        @DimenRes
        public static final int dimen2670 = 2670;

        @DimenRes
        public static final int dimen2212 = 2212;

        @DimenRes
        public static final int dimen2116 = 2116;

        @DimenRes
        public static final int dimen2694 = 2694;

        @DimenRes
        public static final int dimen2202 = 2202;

        @DimenRes
        public static final int dimen1851 = 1851;

        @DimenRes
        public static final int dimen2675 = 2675;

        @DimenRes
        public static final int dimen1886 = 1886;

        @DimenRes
        public static final int dimen2556 = 2556;

        @DimenRes
        public static final int dimen2431 = 2431;

        @DimenRes
        public static final int dimen1615 = 1615;

        @DimenRes
        public static final int dimen2559 = 2559;

        @DimenRes
        public static final int dimen2131 = 2131;

        @DimenRes
        public static final int dimen2090 = 2090;

        @DimenRes
        public static final int dimen1924 = 1924;

        @DimenRes
        public static final int dimen1666 = 1666;

        @DimenRes
        public static final int dimen2418 = 2418;

        @DimenRes
        public static final int dimen1796 = 1796;

        @DimenRes
        public static final int dimen1815 = 1815;

        @DimenRes
        public static final int dimen2395 = 2395;

        @DimenRes
        public static final int dimen2324 = 2324;

        @DimenRes
        public static final int dimen2160 = 2160;

        @DimenRes
        public static final int dimen1949 = 1949;

        @DimenRes
        public static final int dimen1547 = 1547;

        @DimenRes
        public static final int dimen2594 = 2594;

        @DimenRes
        public static final int dimen2037 = 2037;

        @DimenRes
        public static final int dimen2790 = 2790;

        @DimenRes
        public static final int dimen2295 = 2295;

        @DimenRes
        public static final int dimen2367 = 2367;

        @DimenRes
        public static final int dimen1566 = 1566;

        @DimenRes
        public static final int dimen2296 = 2296;

        @DimenRes
        public static final int dimen1692 = 1692;

        @DimenRes
        public static final int dimen2775 = 2775;

        @DimenRes
        public static final int dimen2094 = 2094;

        @DimenRes
        public static final int dimen1768 = 1768;

        @DimenRes
        public static final int dimen2659 = 2659;

        @DimenRes
        public static final int dimen2350 = 2350;

        @DimenRes
        public static final int dimen1599 = 1599;

        @DimenRes
        public static final int dimen1456 = 1456;

        @DimenRes
        public static final int dimen1778 = 1778;

        @DimenRes
        public static final int dimen1595 = 1595;

        @DimenRes
        public static final int dimen1694 = 1694;

        @DimenRes
        public static final int dimen2486 = 2486;

        @DimenRes
        public static final int dimen1770 = 1770;

        @DimenRes
        public static final int dimen2612 = 2612;

        @DimenRes
        public static final int dimen2119 = 2119;

        @DimenRes
        public static final int dimen1750 = 1750;

        @DimenRes
        public static final int dimen2702 = 2702;

        @DimenRes
        public static final int dimen1652 = 1652;

        @DimenRes
        public static final int dimen2080 = 2080;

        @DimenRes
        public static final int dimen2511 = 2511;

        @DimenRes
        public static final int dimen1931 = 1931;

        @DimenRes
        public static final int dimen2478 = 2478;

        @DimenRes
        public static final int dimen2310 = 2310;

        @DimenRes
        public static final int dimen1502 = 1502;

        @DimenRes
        public static final int dimen2261 = 2261;

        @DimenRes
        public static final int dimen1995 = 1995;

        @DimenRes
        public static final int dimen2317 = 2317;

        @DimenRes
        public static final int dimen2293 = 2293;

        @DimenRes
        public static final int dimen2013 = 2013;

        @DimenRes
        public static final int dimen2057 = 2057;

        @DimenRes
        public static final int dimen1603 = 1603;

        @DimenRes
        public static final int dimen1687 = 1687;

        @DimenRes
        public static final int dimen1514 = 1514;

        @DimenRes
        public static final int dimen2472 = 2472;

        @DimenRes
        public static final int dimen1759 = 1759;

        @DimenRes
        public static final int dimen1573 = 1573;

        @DimenRes
        public static final int dimen2652 = 2652;

        @DimenRes
        public static final int dimen2148 = 2148;

        @DimenRes
        public static final int dimen2089 = 2089;

        @DimenRes
        public static final int dimen2298 = 2298;

        @DimenRes
        public static final int dimen1583 = 1583;

        @DimenRes
        public static final int dimen1964 = 1964;

        @DimenRes
        public static final int dimen2753 = 2753;

        @DimenRes
        public static final int dimen1501 = 1501;

        @DimenRes
        public static final int dimen2592 = 2592;

        @DimenRes
        public static final int dimen2771 = 2771;

        @DimenRes
        public static final int dimen1881 = 1881;

        @DimenRes
        public static final int dimen2623 = 2623;

        @DimenRes
        public static final int dimen1662 = 1662;

        @DimenRes
        public static final int dimen2564 = 2564;

        @DimenRes
        public static final int dimen1558 = 1558;

        @DimenRes
        public static final int dimen2176 = 2176;

        @DimenRes
        public static final int dimen1866 = 1866;

        @DimenRes
        public static final int dimen2124 = 2124;

        @DimenRes
        public static final int dimen1619 = 1619;

        @DimenRes
        public static final int dimen2591 = 2591;

        @DimenRes
        public static final int dimen1980 = 1980;

        @DimenRes
        public static final int dimen1638 = 1638;

        @DimenRes
        public static final int dimen2619 = 2619;

        @DimenRes
        public static final int dimen2788 = 2788;

        @DimenRes
        public static final int dimen2290 = 2290;

        @DimenRes
        public static final int dimen2709 = 2709;

        @DimenRes
        public static final int dimen1529 = 1529;

        @DimenRes
        public static final int dimen1698 = 1698;

        @DimenRes
        public static final int dimen2632 = 2632;

        @DimenRes
        public static final int dimen2780 = 2780;

        @DimenRes
        public static final int dimen2301 = 2301;

        @DimenRes
        public static final int dimen1894 = 1894;

        @DimenRes
        public static final int dimen2637 = 2637;

        @DimenRes
        public static final int dimen2787 = 2787;

        @DimenRes
        public static final int dimen2235 = 2235;

        @DimenRes
        public static final int dimen2430 = 2430;

        @DimenRes
        public static final int dimen2562 = 2562;

        @DimenRes
        public static final int dimen1650 = 1650;

        @DimenRes
        public static final int dimen1544 = 1544;

        @DimenRes
        public static final int dimen1902 = 1902;

        @DimenRes
        public static final int dimen2620 = 2620;

        @DimenRes
        public static final int dimen2249 = 2249;

        @DimenRes
        public static final int dimen2340 = 2340;

        @DimenRes
        public static final int dimen1570 = 1570;

        @DimenRes
        public static final int dimen2156 = 2156;

        @DimenRes
        public static final int dimen2534 = 2534;

        @DimenRes
        public static final int dimen2739 = 2739;

        @DimenRes
        public static final int dimen1507 = 1507;

        @DimenRes
        public static final int dimen1513 = 1513;

        @DimenRes
        public static final int dimen2344 = 2344;

        @DimenRes
        public static final int dimen2282 = 2282;

        @DimenRes
        public static final int dimen2689 = 2689;

        @DimenRes
        public static final int dimen2413 = 2413;

        @DimenRes
        public static final int dimen2002 = 2002;

        @DimenRes
        public static final int dimen2382 = 2382;

        @DimenRes
        public static final int dimen2312 = 2312;

        @DimenRes
        public static final int dimen2538 = 2538;

        @DimenRes
        public static final int dimen2491 = 2491;

        @DimenRes
        public static final int dimen2782 = 2782;

        @DimenRes
        public static final int dimen1629 = 1629;

        @DimenRes
        public static final int dimen1725 = 1725;

        @DimenRes
        public static final int dimen1751 = 1751;

        @DimenRes
        public static final int dimen2165 = 2165;

        @DimenRes
        public static final int dimen2570 = 2570;

        @DimenRes
        public static final int dimen2044 = 2044;

        @DimenRes
        public static final int dimen2003 = 2003;

        @DimenRes
        public static final int dimen1942 = 1942;

        @DimenRes
        public static final int dimen2533 = 2533;

        @DimenRes
        public static final int dimen2107 = 2107;

        @DimenRes
        public static final int dimen2515 = 2515;

        @DimenRes
        public static final int dimen2345 = 2345;

        @DimenRes
        public static final int dimen2387 = 2387;

        @DimenRes
        public static final int dimen1864 = 1864;

        @DimenRes
        public static final int dimen2391 = 2391;

        @DimenRes
        public static final int dimen1470 = 1470;

        @DimenRes
        public static final int dimen2692 = 2692;

        @DimenRes
        public static final int dimen2705 = 2705;

        @DimenRes
        public static final int dimen2627 = 2627;

        @DimenRes
        public static final int dimen1627 = 1627;

        @DimenRes
        public static final int dimen2762 = 2762;

        @DimenRes
        public static final int dimen2586 = 2586;

        @DimenRes
        public static final int dimen2455 = 2455;

        @DimenRes
        public static final int dimen1734 = 1734;

        @DimenRes
        public static final int dimen1574 = 1574;

        @DimenRes
        public static final int dimen2691 = 2691;

        @DimenRes
        public static final int dimen2224 = 2224;

        @DimenRes
        public static final int dimen2292 = 2292;

        @DimenRes
        public static final int dimen1862 = 1862;

        @DimenRes
        public static final int dimen2280 = 2280;

        @DimenRes
        public static final int dimen2077 = 2077;

        @DimenRes
        public static final int dimen1875 = 1875;

        @DimenRes
        public static final int dimen1970 = 1970;

        @DimenRes
        public static final int dimen2384 = 2384;

        @DimenRes
        public static final int dimen2181 = 2181;

        @DimenRes
        public static final int dimen2540 = 2540;

        @DimenRes
        public static final int dimen1741 = 1741;

        @DimenRes
        public static final int dimen2613 = 2613;

        @DimenRes
        public static final int dimen1855 = 1855;

        @DimenRes
        public static final int dimen1721 = 1721;

        @DimenRes
        public static final int dimen2425 = 2425;

        @DimenRes
        public static final int dimen2484 = 2484;

        @DimenRes
        public static final int dimen2465 = 2465;

        @DimenRes
        public static final int dimen2133 = 2133;

        @DimenRes
        public static final int dimen2606 = 2606;

        @DimenRes
        public static final int dimen2801 = 2801;

        @DimenRes
        public static final int dimen2210 = 2210;

        @DimenRes
        public static final int dimen2066 = 2066;

        @DimenRes
        public static final int dimen2228 = 2228;

        @DimenRes
        public static final int dimen2593 = 2593;

        @DimenRes
        public static final int dimen2343 = 2343;

        @DimenRes
        public static final int dimen2359 = 2359;

        @DimenRes
        public static final int dimen2713 = 2713;

        @DimenRes
        public static final int dimen1648 = 1648;

        @DimenRes
        public static final int dimen2424 = 2424;

        @DimenRes
        public static final int dimen1604 = 1604;

        @DimenRes
        public static final int dimen1834 = 1834;

        @DimenRes
        public static final int dimen1684 = 1684;

        @DimenRes
        public static final int dimen1785 = 1785;

        @DimenRes
        public static final int dimen1903 = 1903;

        @DimenRes
        public static final int dimen2355 = 2355;

        @DimenRes
        public static final int dimen1979 = 1979;

        @DimenRes
        public static final int dimen1455 = 1455;

        @DimenRes
        public static final int dimen1817 = 1817;

        @DimenRes
        public static final int dimen2496 = 2496;

        @DimenRes
        public static final int dimen2398 = 2398;

        @DimenRes
        public static final int dimen2674 = 2674;

        @DimenRes
        public static final int dimen2655 = 2655;

        @DimenRes
        public static final int dimen2374 = 2374;

        @DimenRes
        public static final int dimen2610 = 2610;

        @DimenRes
        public static final int dimen2679 = 2679;

        @DimenRes
        public static final int dimen2494 = 2494;

        @DimenRes
        public static final int dimen2034 = 2034;

        @DimenRes
        public static final int dimen1722 = 1722;

        @DimenRes
        public static final int dimen1907 = 1907;

        @DimenRes
        public static final int dimen1803 = 1803;

        @DimenRes
        public static final int dimen1769 = 1769;

        @DimenRes
        public static final int dimen1900 = 1900;

        @DimenRes
        public static final int dimen1508 = 1508;

        @DimenRes
        public static final int dimen2187 = 2187;

        @DimenRes
        public static final int dimen2048 = 2048;

        @DimenRes
        public static final int dimen1659 = 1659;

        @DimenRes
        public static final int dimen2272 = 2272;

        @DimenRes
        public static final int dimen2108 = 2108;

        @DimenRes
        public static final int dimen2009 = 2009;

        @DimenRes
        public static final int dimen2095 = 2095;

        @DimenRes
        public static final int dimen2454 = 2454;

        @DimenRes
        public static final int dimen2313 = 2313;

        @DimenRes
        public static final int dimen1637 = 1637;

        @DimenRes
        public static final int dimen2492 = 2492;

        @DimenRes
        public static final int dimen2151 = 2151;

        @DimenRes
        public static final int dimen1612 = 1612;

        @DimenRes
        public static final int dimen1485 = 1485;

        @DimenRes
        public static final int dimen1844 = 1844;

        @DimenRes
        public static final int dimen1723 = 1723;

        @DimenRes
        public static final int dimen2171 = 2171;

        @DimenRes
        public static final int dimen2480 = 2480;

        @DimenRes
        public static final int dimen1565 = 1565;

        @DimenRes
        public static final int dimen1922 = 1922;

        @DimenRes
        public static final int dimen2207 = 2207;

        @DimenRes
        public static final int dimen2542 = 2542;

        @DimenRes
        public static final int dimen2574 = 2574;

        @DimenRes
        public static final int dimen2589 = 2589;

        @DimenRes
        public static final int dimen1729 = 1729;

        @DimenRes
        public static final int dimen2642 = 2642;

        @DimenRes
        public static final int dimen1718 = 1718;

        @DimenRes
        public static final int dimen1810 = 1810;

        @DimenRes
        public static final int dimen1890 = 1890;

        @DimenRes
        public static final int dimen1571 = 1571;

        @DimenRes
        public static final int dimen2631 = 2631;

        @DimenRes
        public static final int dimen2134 = 2134;

        @DimenRes
        public static final int dimen2192 = 2192;

        @DimenRes
        public static final int dimen1473 = 1473;

        @DimenRes
        public static final int dimen1664 = 1664;

        @DimenRes
        public static final int dimen2662 = 2662;

        @DimenRes
        public static final int dimen2379 = 2379;

        @DimenRes
        public static final int dimen2711 = 2711;

        @DimenRes
        public static final int dimen2120 = 2120;

        @DimenRes
        public static final int dimen2755 = 2755;

        @DimenRes
        public static final int dimen1539 = 1539;

        @DimenRes
        public static final int dimen1775 = 1775;

        @DimenRes
        public static final int dimen2653 = 2653;

        @DimenRes
        public static final int dimen2774 = 2774;

        @DimenRes
        public static final int dimen1963 = 1963;

        @DimenRes
        public static final int dimen2128 = 2128;

        @DimenRes
        public static final int dimen1519 = 1519;

        @DimenRes
        public static final int dimen2712 = 2712;

        @DimenRes
        public static final int dimen2802 = 2802;

        @DimenRes
        public static final int dimen2136 = 2136;

        @DimenRes
        public static final int dimen2377 = 2377;

        @DimenRes
        public static final int dimen2342 = 2342;

        @DimenRes
        public static final int dimen2072 = 2072;

        @DimenRes
        public static final int dimen2347 = 2347;

        @DimenRes
        public static final int dimen1601 = 1601;

        @DimenRes
        public static final int dimen2458 = 2458;

        @DimenRes
        public static final int dimen1835 = 1835;

        @DimenRes
        public static final int dimen2281 = 2281;

        @DimenRes
        public static final int dimen1680 = 1680;

        @DimenRes
        public static final int dimen2012 = 2012;

        @DimenRes
        public static final int dimen2537 = 2537;

        @DimenRes
        public static final int dimen1667 = 1667;

        @DimenRes
        public static final int dimen2279 = 2279;

        @DimenRes
        public static final int dimen1613 = 1613;

        @DimenRes
        public static final int dimen2061 = 2061;

        @DimenRes
        public static final int dimen2304 = 2304;

        @DimenRes
        public static final int dimen1554 = 1554;

        @DimenRes
        public static final int dimen2182 = 2182;

        @DimenRes
        public static final int dimen2769 = 2769;

        @DimenRes
        public static final int dimen2050 = 2050;

        @DimenRes
        public static final int dimen2216 = 2216;

        @DimenRes
        public static final int dimen2466 = 2466;

        @DimenRes
        public static final int dimen2735 = 2735;

        @DimenRes
        public static final int dimen2106 = 2106;

        @DimenRes
        public static final int dimen2015 = 2015;

        @DimenRes
        public static final int dimen2191 = 2191;

        @DimenRes
        public static final int dimen2078 = 2078;

        @DimenRes
        public static final int dimen1804 = 1804;

        @DimenRes
        public static final int dimen1568 = 1568;

        @DimenRes
        public static final int dimen1463 = 1463;

        @DimenRes
        public static final int dimen2563 = 2563;

        @DimenRes
        public static final int dimen2102 = 2102;

        @DimenRes
        public static final int dimen2481 = 2481;

        @DimenRes
        public static final int dimen1647 = 1647;

        @DimenRes
        public static final int dimen2393 = 2393;

        @DimenRes
        public static final int dimen1643 = 1643;

        @DimenRes
        public static final int dimen2115 = 2115;


  /**
   * Every field here is public static final int with a literal initializer, which makes it a
   * compile-time constant. Java copies such a value into each class that references it. If a
   * number here changes, any class compiled against the old value keeps using the old number until
   * it is recompiled too. Because they are constants, these fields can also be used as switch case
   * labels and as annotation arguments.
   */

    @DimenRes
    public static final int dimen1906 = 1906;
    @DimenRes
    public static final int dimen2260 = 2260;
    @DimenRes
    public static final int dimen2025 = 2025;
    @DimenRes
    public static final int dimen2809 = 2809;
    @DimenRes
    public static final int dimen2197 = 2197;
    @DimenRes
    public static final int dimen1880 = 1880;
    @DimenRes
    public static final int dimen1483 = 1483;
    @DimenRes
    public static final int dimen2154 = 2154;
    @DimenRes
    public static final int dimen1677 = 1677;
    @DimenRes
    public static final int dimen2526 = 2526;
    @DimenRes
    public static final int dimen2096 = 2096;
    @DimenRes
    public static final int dimen2804 = 2804;
    @DimenRes
    public static final int dimen2126 = 2126;
    @DimenRes
    public static final int dimen1708 = 1708;
    @DimenRes
    public static final int dimen1749 = 1749;
    @DimenRes
    public static final int dimen1952 = 1952;
    @DimenRes
    public static final int dimen2038 = 2038;
    @DimenRes
    public static final int dimen2587 = 2587;
    @DimenRes
    public static final int dimen1703 = 1703;
    @DimenRes
    public static final int dimen2766 = 2766;
    @DimenRes
    public static final int dimen2546 = 2546;
    @DimenRes
    public static final int dimen1457 = 1457;
    @DimenRes
    public static final int dimen2166 = 2166;
    @DimenRes
    public static final int dimen2144 = 2144;
    @DimenRes
    public static final int dimen1867 = 1867;
    @DimenRes
    public static final int dimen2147 = 2147;
    @DimenRes
    public static final int dimen2557 = 2557;
    @DimenRes
    public static final int dimen2751 = 2751;
    @DimenRes
    public static final int dimen2463 = 2463;
    @DimenRes
    public static final int dimen2404 = 2404;
    @DimenRes
    public static final int dimen2336 = 2336;
    @DimenRes
    public static final int dimen1707 = 1707;
    @DimenRes
    public static final int dimen2213 = 2213;
    @DimenRes
    public static final int dimen2468 = 2468;
    @DimenRes
    public static final int dimen1861 = 1861;
    @DimenRes
    public static final int dimen1780 = 1780;
    @DimenRes
    public static final int dimen2064 = 2064;
    @DimenRes
    public static final int dimen1461 = 1461;
    @DimenRes
    public static final int dimen2445 = 2445;
    @DimenRes
    public static final int dimen1598 = 1598;
    @DimenRes
    public static final int dimen2483 = 2483;
    @DimenRes
    public static final int dimen2487 = 2487;
    @DimenRes
    public static final int dimen2541 = 2541;
    @DimenRes
    public static final int dimen2076 = 2076;
    @DimenRes
    public static final int dimen2366 = 2366;
    @DimenRes
    public static final int dimen1702 = 1702;
    @DimenRes
    public static final int dimen2504 = 2504;
    @DimenRes
    public static final int dimen2006 = 2006;
    @DimenRes
    public static final int dimen2170 = 2170;
    @DimenRes
    public static final int dimen1699 = 1699;
    @DimenRes
    public static final int dimen2049 = 2049;
    @DimenRes
    public static final int dimen1891 = 1891;
    @DimenRes
    public static final int dimen1602 = 1602;
    @DimenRes
    public static final int dimen2339 = 2339;
    @DimenRes
    public static final int dimen1720 = 1720;
    @DimenRes
    public static final int dimen2443 = 2443;
    @DimenRes
    public static final int dimen2168 = 2168;
    @DimenRes
    public static final int dimen1849 = 1849;
    @DimenRes
    public static final int dimen1869 = 1869;
    @DimenRes
    public static final int dimen1590 = 1590;
    @DimenRes
    public static final int dimen1854 = 1854;
    @DimenRes
    public static final int dimen2405 = 2405;
    @DimenRes
    public static final int dimen1794 = 1794;
    @DimenRes
    public static final int dimen1489 = 1489;
    @DimenRes
    public static final int dimen2189 = 2189;
    @DimenRes
    public static final int dimen2734 = 2734;
    @DimenRes
    public static final int dimen2708 = 2708;
    @DimenRes
    public static final int dimen2686 = 2686;
    @DimenRes
    public static final int dimen2412 = 2412;
    @DimenRes
    public static final int dimen1556 = 1556;
    @DimenRes
    public static final int dimen1978 = 1978;
    @DimenRes
    public static final int dimen2150 = 2150;
    @DimenRes
    public static final int dimen1642 = 1642;
    @DimenRes
    public static final int dimen1893 = 1893;
    @DimenRes
    public static final int dimen2553 = 2553;
    @DimenRes
    public static final int dimen2369 = 2369;
    @DimenRes
    public static final int dimen2703 = 2703;
    @DimenRes
    public static final int dimen1827 = 1827;
    @DimenRes
    public static final int dimen2794 = 2794;
    @DimenRes
    public static final int dimen2194 = 2194;
    @DimenRes
    public static final int dimen2278 = 2278;
    @DimenRes
    public static final int dimen1474 = 1474;
    @DimenRes
    public static final int dimen1845 = 1845;
    @DimenRes
    public static final int dimen2158 = 2158;
    @DimenRes
    public static final int dimen2597 = 2597;
    @DimenRes
    public static final int dimen1989 = 1989;
    @DimenRes
    public static final int dimen2728 = 2728;
    @DimenRes
    public static final int dimen2199 = 2199;
    @DimenRes
    public static final int dimen2731 = 2731;
    @DimenRes
    public static final int dimen2016 = 2016;
    @DimenRes
    public static final int dimen2157 = 2157;
    @DimenRes
    public static final int dimen2482 = 2482;
    @DimenRes
    public static final int dimen2799 = 2799;
    @DimenRes
    public static final int dimen1819 = 1819;
    @DimenRes
    public static final int dimen1777 = 1777;
    @DimenRes
    public static final int dimen2123 = 2123;
    @DimenRes
    public static final int dimen1772 = 1772;
    @DimenRes
    public static final int dimen2373 = 2373;
    @DimenRes
    public static final int dimen1985 = 1985;
    @DimenRes
    public static final int dimen2569 = 2569;
    @DimenRes
    public static final int dimen1476 = 1476;
    @DimenRes
    public static final int dimen1575 = 1575;
    @DimenRes
    public static final int dimen1757 = 1757;
    @DimenRes
    public static final int dimen1582 = 1582;
    @DimenRes
    public static final int dimen1611 = 1611;
    @DimenRes
    public static final int dimen2328 = 2328;
    @DimenRes
    public static final int dimen2706 = 2706;
    @DimenRes
    public static final int dimen2448 = 2448;
    @DimenRes
    public static final int dimen2649 = 2649;
    @DimenRes
    public static final int dimen1498 = 1498;
    @DimenRes
    public static final int dimen2004 = 2004;
    @DimenRes
    public static final int dimen2288 = 2288;
    @DimenRes
    public static final int dimen1701 = 1701;
    @DimenRes
    public static final int dimen2571 = 2571;
    @DimenRes
    public static final int dimen1762 = 1762;
    @DimenRes
    public static final int dimen1972 = 1972;
    @DimenRes
    public static final int dimen1786 = 1786;
    @DimenRes
    public static final int dimen2518 = 2518;
    @DimenRes
    public static final int dimen2695 = 2695;
    @DimenRes
    public static final int dimen1991 = 1991;
    @DimenRes
    public static final int dimen2259 = 2259;
    @DimenRes
    public static final int dimen2179 = 2179;
    @DimenRes
    public static final int dimen1591 = 1591;
    @DimenRes
    public static final int dimen1715 = 1715;
    @DimenRes
    public static final int dimen2287 = 2287;
    @DimenRes
    public static final int dimen2244 = 2244;
    @DimenRes
    public static final int dimen1535 = 1535;
    @DimenRes
    public static final int dimen2248 = 2248;
    @DimenRes
    public static final int dimen1801 = 1801;
    @DimenRes
    public static final int dimen2402 = 2402;
    @DimenRes
    public static final int dimen2258 = 2258;
    @DimenRes
    public static final int dimen2149 = 2149;
    @DimenRes
    public static final int dimen2381 = 2381;
    @DimenRes
    public static final int dimen2805 = 2805;
    @DimenRes
    public static final int dimen2265 = 2265;
    @DimenRes
    public static final int dimen2722 = 2722;
    @DimenRes
    public static final int dimen2517 = 2517;
    @DimenRes
    public static final int dimen2575 = 2575;
    @DimenRes
    public static final int dimen1968 = 1968;
    @DimenRes
    public static final int dimen2062 = 2062;
    @DimenRes
    public static final int dimen2669 = 2669;
    @DimenRes
    public static final int dimen2021 = 2021;
    @DimenRes
    public static final int dimen2193 = 2193;
    @DimenRes
    public static final int dimen1915 = 1915;
    @DimenRes
    public static final int dimen2565 = 2565;
    @DimenRes
    public static final int dimen2135 = 2135;
    @DimenRes
    public static final int dimen2810 = 2810;
    @DimenRes
    public static final int dimen1673 = 1673;
    @DimenRes
    public static final int dimen1927 = 1927;
    @DimenRes
    public static final int dimen2337 = 2337;
    @DimenRes
    public static final int dimen1736 = 1736;
    @DimenRes
    public static final int dimen2305 = 2305;
    @DimenRes
    public static final int dimen1670 = 1670;
    @DimenRes
    public static final int dimen2523 = 2523;
    @DimenRes
    public static final int dimen1711 = 1711;
    @DimenRes
    public static final int dimen2427 = 2427;
    @DimenRes
    public static final int dimen2322 = 2322;
    @DimenRes
    public static final int dimen2411 = 2411;
    @DimenRes
    public static final int dimen2768 = 2768;
    @DimenRes
    public static final int dimen1756 = 1756;
    @DimenRes
    public static final int dimen2406 = 2406;
    @DimenRes
    public static final int dimen1690 = 1690;
    @DimenRes
    public static final int dimen1663 = 1663;
    @DimenRes
    public static final int dimen1910 = 1910;
    @DimenRes
    public static final int dimen1806 = 1806;
    @DimenRes
    public static final int dimen1481 = 1481;
    @DimenRes
    public static final int dimen2233 = 2233;
    @DimenRes
    public static final int dimen2503 = 2503;
    @DimenRes
    public static final int dimen2452 = 2452;
    @DimenRes
    public static final int dimen2719 = 2719;
    @DimenRes
    public static final int dimen1737 = 1737;
    @DimenRes
    public static final int dimen2479 = 2479;
    @DimenRes
    public static final int dimen2051 = 2051;
    @DimenRes
    public static final int dimen2807 = 2807;
    @DimenRes
    public static final int dimen1511 = 1511;
    @DimenRes
    public static final int dimen1683 = 1683;
    @DimenRes
    public static final int dimen1921 = 1921;
    @DimenRes
    public static final int dimen2489 = 2489;
    @DimenRes
    public static final int dimen2668 = 2668;
    @DimenRes
    public static final int dimen1640 = 1640;
    @DimenRes
    public static final int dimen1622 = 1622;
    @DimenRes
    public static final int dimen2757 = 2757;
    @DimenRes
    public static final int dimen2378 = 2378;
    @DimenRes
    public static final int dimen2549 = 2549;
    @DimenRes
    public static final int dimen1614 = 1614;
    @DimenRes
    public static final int dimen2699 = 2699;
    @DimenRes
    public static final int dimen2403 = 2403;
    @DimenRes
    public static final int dimen2785 = 2785;
    @DimenRes
    public static final int dimen2127 = 2127;
    @DimenRes
    public static final int dimen2114 = 2114;
    @DimenRes
    public static final int dimen2169 = 2169;
    @DimenRes
    public static final int dimen1889 = 1889;
    @DimenRes
    public static final int dimen2457 = 2457;
    @DimenRes
    public static final int dimen1518 = 1518;
    @DimenRes
    public static final int dimen1840 = 1840;
    @DimenRes
    public static final int dimen1672 = 1672;
    @DimenRes
    public static final int dimen2211 = 2211;
    @DimenRes
    public static final int dimen1551 = 1551;
    @DimenRes
    public static final int dimen1697 = 1697;
    @DimenRes
    public static final int dimen1818 = 1818;
    @DimenRes
    public static final int dimen2726 = 2726;
    @DimenRes
    public static final int dimen2400 = 2400;
    @DimenRes
    public static final int dimen1763 = 1763;
    @DimenRes
    public static final int dimen1977 = 1977;
    @DimenRes
    public static final int dimen1719 = 1719;
    @DimenRes
    public static final int dimen2732 = 2732;
    @DimenRes
    public static final int dimen2236 = 2236;
    @DimenRes
    public static final int dimen1537 = 1537;
    @DimenRes
    public static final int dimen2429 = 2429;
    @DimenRes
    public static final int dimen2576 = 2576;
    @DimenRes
    public static final int dimen2545 = 2545;
    @DimenRes
    public static final int dimen1486 = 1486;
    @DimenRes
    public static final int dimen2408 = 2408;
    @DimenRes
    public static final int dimen1773 = 1773;
    @DimenRes
    public static final int dimen2638 = 2638;
    @DimenRes
    public static final int dimen1774 = 1774;
    @DimenRes
    public static final int dimen1969 = 1969;
    @DimenRes
    public static final int dimen2524 = 2524;
    @DimenRes
    public static final int dimen2419 = 2419;
    @DimenRes
    public static final int dimen2289 = 2289;
    @DimenRes
    public static final int dimen2005 = 2005;
    @DimenRes
    public static final int dimen1512 = 1512;
    @DimenRes
    public static final int dimen1689 = 1689;
    @DimenRes
    public static final int dimen1837 = 1837;
    @DimenRes
    public static final int dimen1546 = 1546;
    @DimenRes
    public static final int dimen1606 = 1606;
    @DimenRes
    public static final int dimen2117 = 2117;
    @DimenRes
    public static final int dimen1681 = 1681;
    @DimenRes
    public static final int dimen2364 = 2364;
    @DimenRes
    public static final int dimen2604 = 2604;
    @DimenRes
    public static final int dimen2011 = 2011;
    @DimenRes
    public static final int dimen2602 = 2602;
    @DimenRes
    public static final int dimen1542 = 1542;
    @DimenRes
    public static final int dimen2206 = 2206;
    @DimenRes
    public static final int dimen2167 = 2167;
    @DimenRes
    public static final int dimen2055 = 2055;
    @DimenRes
    public static final int dimen2268 = 2268;
    @DimenRes
    public static final int dimen1538 = 1538;
    @DimenRes
    public static final int dimen2577 = 2577;
    @DimenRes
    public static final int dimen2380 = 2380;
    @DimenRes
    public static final int dimen1839 = 1839;
    @DimenRes
    public static final int dimen1868 = 1868;
    @DimenRes
    public static final int dimen2583 = 2583;
    @DimenRes
    public static final int dimen1482 = 1482;
    @DimenRes
    public static final int dimen2338 = 2338;
    @DimenRes
    public static final int dimen2676 = 2676;
    @DimenRes
    public static final int dimen2544 = 2544;
    @DimenRes
    public static final int dimen2596 = 2596;
    @DimenRes
    public static final int dimen1755 = 1755;
    @DimenRes
    public static final int dimen2635 = 2635;
    @DimenRes
    public static final int dimen2793 = 2793;
    @DimenRes
    public static final int dimen1882 = 1882;
    @DimenRes
    public static final int dimen1956 = 1956;
    @DimenRes
    public static final int dimen1823 = 1823;
    @DimenRes
    public static final int dimen2779 = 2779;
    @DimenRes
    public static final int dimen1974 = 1974;
    @DimenRes
    public static final int dimen2030 = 2030;
    @DimenRes
    public static final int dimen1531 = 1531;
    @DimenRes
    public static final int dimen1630 = 1630;
    @DimenRes
    public static final int dimen1696 = 1696;
    @DimenRes
    public static final int dimen2222 = 2222;
    @DimenRes
    public static final int dimen1653 = 1653;
    @DimenRes
    public static final int dimen2414 = 2414;
    @DimenRes
    public static final int dimen1812 = 1812;
    @DimenRes
    public static final int dimen2579 = 2579;
    @DimenRes
    public static final int dimen2220 = 2220;
    @DimenRes
    public static final int dimen2326 = 2326;
    @DimenRes
    public static final int dimen1533 = 1533;
    @DimenRes
    public static final int dimen1510 = 1510;
    @DimenRes
    public static final int dimen1832 = 1832;
    @DimenRes
    public static final int dimen1994 = 1994;
    @DimenRes
    public static final int dimen1787 = 1787;
    @DimenRes
    public static final int dimen1805 = 1805;
    @DimenRes
    public static final int dimen2283 = 2283;
    @DimenRes
    public static final int dimen2022 = 2022;
    @DimenRes
    public static final int dimen2309 = 2309;
    @DimenRes
    public static final int dimen1842 = 1842;
    @DimenRes
    public static final int dimen1909 = 1909;
    @DimenRes
    public static final int dimen1733 = 1733;
    @DimenRes
    public static final int dimen1742 = 1742;
    @DimenRes
    public static final int dimen1600 = 1600;
    @DimenRes
    public static final int dimen1848 = 1848;
    @DimenRes
    public static final int dimen2749 = 2749;
    @DimenRes
    public static final int dimen2274 = 2274;
    @DimenRes
    public static final int dimen2601 = 2601;
    @DimenRes
    public static final int dimen1990 = 1990;
    @DimenRes
    public static final int dimen1515 = 1515;
    @DimenRes
    public static final int dimen1500 = 1500;
    @DimenRes
    public static final int dimen2730 = 2730;
    @DimenRes
    public static final int dimen1560 = 1560;
    @DimenRes
    public static final int dimen2110 = 2110;
    @DimenRes
    public static final int dimen1543 = 1543;
    @DimenRes
    public static final int dimen2036 = 2036;
    @DimenRes
    public static final int dimen2476 = 2476;
    @DimenRes
    public static final int dimen1988 = 1988;
    @DimenRes
    public static final int dimen2284 = 2284;
    @DimenRes
    public static final int dimen2001 = 2001;
    @DimenRes
    public static final int dimen1607 = 1607;
    @DimenRes
    public static final int dimen1905 = 1905;
    @DimenRes
    public static final int dimen1644 = 1644;
    @DimenRes
    public static final int dimen2198 = 2198;
    @DimenRes
    public static final int dimen2271 = 2271;
    @DimenRes
    public static final int dimen2715 = 2715;
    @DimenRes
    public static final int dimen1658 = 1658;
    @DimenRes
    public static final int dimen2100 = 2100;
    @DimenRes
    public static final int dimen1564 = 1564;
    @DimenRes
    public static final int dimen1559 = 1559;
    @DimenRes
    public static final int dimen2640 = 2640;
    @DimenRes
    public static final int dimen2778 = 2778;
    @DimenRes
    public static final int dimen2225 = 2225;
    @DimenRes
    public static final int dimen2267 = 2267;
    @DimenRes
    public static final int dimen2020 = 2020;
    @DimenRes
    public static final int dimen2256 = 2256;
    @DimenRes
    public static final int dimen2175 = 2175;
    @DimenRes
    public static final int dimen2349 = 2349;
    @DimenRes
    public static final int dimen1651 = 1651;
    @DimenRes
    public static final int dimen2415 = 2415;
    @DimenRes
    public static final int dimen2346 = 2346;
    @DimenRes
    public static final int dimen2501 = 2501;
    @DimenRes
    public static final int dimen2536 = 2536;
    @DimenRes
    public static final int dimen2555 = 2555;
    @DimenRes
    public static final int dimen2396 = 2396;
    @DimenRes
    public static final int dimen2666 = 2666;
    @DimenRes
    public static final int dimen2667 = 2667;
    @DimenRes
    public static final int dimen1709 = 1709;
    @DimenRes
    public static final int dimen1863 = 1863;
    @DimenRes
    public static final int dimen2240 = 2240;
    @DimenRes
    public static final int dimen1633 = 1633;
    @DimenRes
    public static final int dimen2573 = 2573;
    @DimenRes
    public static final int dimen2617 = 2617;
    @DimenRes
    public static final int dimen1926 = 1926;
    @DimenRes
    public static final int dimen2105 = 2105;
    @DimenRes
    public static final int dimen2442 = 2442;
    @DimenRes
    public static final int dimen2162 = 2162;
    @DimenRes
    public static final int dimen1908 = 1908;
    @DimenRes
    public static final int dimen2677 = 2677;


    /**
     * Ids of dimension resources.
     */

        /**
         * Each name ends in the same digits as its value, for example dimenRes1530 holds 1530.
         * Keep the name and the value in step when either one changes. The declarations are not in
         * numeric order, so search by name rather than by position.
         */
        @DimenRes
        public static final int dimenRes1530 = 1530;
        @DimenRes
        public static final int dimenRes1764 = 1764;
        @DimenRes
        public static final int dimenRes1562 = 1562;
        @DimenRes
        public static final int dimenRes2257 = 2257;
        @DimenRes
        public static final int dimenRes2558 = 2558;
        @DimenRes
        public static final int dimenRes2584 = 2584;
        @DimenRes
        public static final int dimenRes1993 = 1993;
        @DimenRes
        public static final int dimenRes2070 = 2070;
        @DimenRes
        public static final int dimenRes1918 = 1918;
        @DimenRes
        public static final int dimenRes2040 = 2040;
        @DimenRes
        public static final int dimenRes1665 = 1665;
        @DimenRes
        public static final int dimenRes1609 = 1609;
        @DimenRes
        public static final int dimenRes2514 = 2514;
        @DimenRes
        public static final int dimenRes2513 = 2513;
        @DimenRes
        public static final int dimenRes2471 = 2471;
        @DimenRes
        public static final int dimenRes2103 = 2103;
        @DimenRes
        public static final int dimenRes2180 = 2180;
        @DimenRes
        public static final int dimenRes2485 = 2485;
        @DimenRes
        public static final int dimenRes2440 = 2440;
        @DimenRes
        public static final int dimenRes2307 = 2307;
        @DimenRes
        public static final int dimenRes2104 = 2104;
        @DimenRes
        public static final int dimenRes1480 = 1480;
        @DimenRes
        public static final int dimenRes2285 = 2285;
        @DimenRes
        public static final int dimenRes2357 = 2357;
        @DimenRes
        public static final int dimenRes2320 = 2320;
        @DimenRes
        public static final int dimenRes1843 = 1843;
        @DimenRes
        public static final int dimenRes2294 = 2294;
        @DimenRes
        public static final int dimenRes1668 = 1668;
        @DimenRes
        public static final int dimenRes1874 = 1874;
        @DimenRes
        public static final int dimenRes1975 = 1975;
        @DimenRes
        public static final int dimenRes1967 = 1967;
        @DimenRes
        public static final int dimenRes1563 = 1563;
        @DimenRes
        public static final int dimenRes1960 = 1960;
        @DimenRes
        public static final int dimenRes2226 = 2226;
        @DimenRes
        public static final int dimenRes2449 = 2449;
        @DimenRes
        public static final int dimenRes2554 = 2554;
        @DimenRes
        public static final int dimenRes2507 = 2507;
        @DimenRes
        public static final int dimenRes1807 = 1807;
        @DimenRes
        public static final int dimenRes1466 = 1466;
        @DimenRes
        public static final int dimenRes1937 = 1937;
        @DimenRes
        public static final int dimenRes1919 = 1919;
        @DimenRes
        public static final int dimenRes2671 = 2671;
        @DimenRes
        public static final int dimenRes1726 = 1726;
        @DimenRes
        public static final int dimenRes2246 = 2246;
        @DimenRes
        public static final int dimenRes1883 = 1883;
        @DimenRes
        public static final int dimenRes2045 = 2045;
        @DimenRes
        public static final int dimenRes1628 = 1628;
        @DimenRes
        public static final int dimenRes1901 = 1901;
        @DimenRes
        public static final int dimenRes2432 = 2432;
        @DimenRes
        public static final int dimenRes2223 = 2223;
        @DimenRes
        public static final int dimenRes2397 = 2397;
        @DimenRes
        public static final int dimenRes2081 = 2081;
        @DimenRes
        public static final int dimenRes1616 = 1616;
        @DimenRes
        public static final int dimenRes1962 = 1962;
        @DimenRes
        public static final int dimenRes2714 = 2714;
        @DimenRes
        public static final int dimenRes1532 = 1532;
        @DimenRes
        public static final int dimenRes2245 = 2245;
        @DimenRes
        public static final int dimenRes1821 = 1821;
        @DimenRes
        public static final int dimenRes1620 = 1620;
        @DimenRes
        public static final int dimenRes2530 = 2530;
        @DimenRes
        public static final int dimenRes2656 = 2656;
        @DimenRes
        public static final int dimenRes2531 = 2531;
        @DimenRes
        public static final int dimenRes1923 = 1923;
        @DimenRes
        public static final int dimenRes2474 = 2474;
        @DimenRes
        public static final int dimenRes1860 = 1860;
        @DimenRes
        public static final int dimenRes1472 = 1472;
        @DimenRes
        public static final int dimenRes2607 = 2607;
        @DimenRes
        public static final int dimenRes2143 = 2143;
        @DimenRes
        public static final int dimenRes2389 = 2389;
        @DimenRes
        public static final int dimenRes1943 = 1943;
        @DimenRes
        public static final int dimenRes2164 = 2164;
        @DimenRes
        public static final int dimenRes2252 = 2252;
        @DimenRes
        public static final int dimenRes2682 = 2682;
        @DimenRes
        public static final int dimenRes2137 = 2137;
        @DimenRes
        public static final int dimenRes2372 = 2372;
        @DimenRes
        public static final int dimenRes2302 = 2302;
        @DimenRes
        public static final int dimenRes2331 = 2331;
        @DimenRes
        public static final int dimenRes1646 = 1646;
        @DimenRes
        public static final int dimenRes2505 = 2505;
        @DimenRes
        public static final int dimenRes1534 = 1534;
        @DimenRes
        public static final int dimenRes2088 = 2088;
        @DimenRes
        public static final int dimenRes1657 = 1657;
        @DimenRes
        public static final int dimenRes2477 = 2477;
        @DimenRes
        public static final int dimenRes2791 = 2791;
        @DimenRes
        public static final int dimenRes1811 = 1811;
        @DimenRes
        public static final int dimenRes1857 = 1857;
        @DimenRes
        public static final int dimenRes2651 = 2651;
        @DimenRes
        public static final int dimenRes1576 = 1576;
        @DimenRes
        public static final int dimenRes2140 = 2140;
        @DimenRes
        public static final int dimenRes2520 = 2520;
        @DimenRes
        public static final int dimenRes2185 = 2185;
        @DimenRes
        public static final int dimenRes2622 = 2622;
        @DimenRes
        public static final int dimenRes1824 = 1824;
        @DimenRes
        public static final int dimenRes2254 = 2254;
        @DimenRes
        public static final int dimenRes2354 = 2354;
        @DimenRes
        public static final int dimenRes1516 = 1516;
        @DimenRes
        public static final int dimenRes1929 = 1929;
        @DimenRes
        public static final int dimenRes1830 = 1830;
        @DimenRes
        public static final int dimenRes1776 = 1776;
        @DimenRes
        public static final int dimenRes1898 = 1898;
        @DimenRes
        public static final int dimenRes1816 = 1816;
        @DimenRes
        public static final int dimenRes2375 = 2375;
        @DimenRes
        public static final int dimenRes2681 = 2681;
        @DimenRes
        public static final int dimenRes2568 = 2568;
        @DimenRes
        public static final int dimenRes2390 = 2390;
        @DimenRes
        public static final int dimenRes1946 = 1946;
        @DimenRes
        public static final int dimenRes2410 = 2410;
        @DimenRes
        public static final int dimenRes2473 = 2473;
        @DimenRes
        public static final int dimenRes1579 = 1579;
        @DimenRes
        public static final int dimenRes2444 = 2444;
        @DimenRes
        public static final int dimenRes2286 = 2286;
        @DimenRes
        public static final int dimenRes1781 = 1781;
        @DimenRes
        public static final int dimenRes1789 = 1789;
        @DimenRes
        public static final int dimenRes1467 = 1467;
        @DimenRes
        public static final int dimenRes1545 = 1545;
        @DimenRes
        public static final int dimenRes2786 = 2786;
        @DimenRes
        public static final int dimenRes2733 = 2733;
        @DimenRes
        public static final int dimenRes2461 = 2461;
        @DimenRes
        public static final int dimenRes1491 = 1491;
        @DimenRes
        public static final int dimenRes2614 = 2614;
        @DimenRes
        public static final int dimenRes2628 = 2628;
        @DimenRes
        public static final int dimenRes2512 = 2512;
        @DimenRes
        public static final int dimenRes1717 = 1717;
        @DimenRes
        public static final int dimenRes2351 = 2351;
        @DimenRes
        public static final int dimenRes2648 = 2648;
        @DimenRes
        public static final int dimenRes1938 = 1938;
        @DimenRes
        public static final int dimenRes2763 = 2763;
        @DimenRes
        public static final int dimenRes1998 = 1998;
        @DimenRes
        public static final int dimenRes2358 = 2358;
        @DimenRes
        public static final int dimenRes2744 = 2744;
        @DimenRes
        public static final int dimenRes1754 = 1754;
        @DimenRes
        public static final int dimenRes1932 = 1932;
        @DimenRes
        public static final int dimenRes1976 = 1976;
        @DimenRes
        public static final int dimenRes2497 = 2497;
        @DimenRes
        public static final int dimenRes2041 = 2041;
        @DimenRes
        public static final int dimenRes2498 = 2498;
        @DimenRes
        public static final int dimenRes2332 = 2332;
        @DimenRes
        public static final int dimenRes1621 = 1621;
        @DimenRes
        public static final int dimenRes2209 = 2209;
        @DimenRes
        public static final int dimenRes2510 = 2510;
        @DimenRes
        public static final int dimenRes2700 = 2700;
        @DimenRes
        public static final int dimenRes1829 = 1829;
        @DimenRes
        public static final int dimenRes1941 = 1941;
        @DimenRes
        public static final int dimenRes1581 = 1581;
        @DimenRes
        public static final int dimenRes2184 = 2184;
        @DimenRes
        public static final int dimenRes2409 = 2409;
        @DimenRes
        public static final int dimenRes2217 = 2217;
        @DimenRes
        public static final int dimenRes1871 = 1871;
        @DimenRes
        public static final int dimenRes1654 = 1654;
        @DimenRes
        public static final int dimenRes1793 = 1793;
        @DimenRes
        public static final int dimenRes2737 = 2737;
        @DimenRes
        public static final int dimenRes2232 = 2232;
        @DimenRes
        public static final int dimenRes1838 = 1838;
        @DimenRes
        public static final int dimenRes1660 = 1660;
        @DimenRes
        public static final int dimenRes2701 = 2701;
        @DimenRes
        public static final int dimenRes1913 = 1913;
        @DimenRes
        public static final int dimenRes1527 = 1527;
        @DimenRes
        public static final int dimenRes2231 = 2231;
        @DimenRes
        public static final int dimenRes2663 = 2663;
        @DimenRes
        public static final int dimenRes2639 = 2639;
        @DimenRes
        public static final int dimenRes1730 = 1730;
        @DimenRes
        public static final int dimenRes1802 = 1802;
        @DimenRes
        public static final int dimenRes1808 = 1808;
        @DimenRes
        public static final int dimenRes1695 = 1695;
        @DimenRes
        public static final int dimenRes2806 = 2806;
        @DimenRes
        public static final int dimenRes2234 = 2234;
        @DimenRes
        public static final int dimenRes1987 = 1987;
        @DimenRes
        public static final int dimenRes2743 = 2743;
        @DimenRes
        public static final int dimenRes1635 = 1635;
        @DimenRes
        public static final int dimenRes2758 = 2758;
        @DimenRes
        public static final int dimenRes1580 = 1580;
        @DimenRes
        public static final int dimenRes2250 = 2250;
        @DimenRes
        public static final int dimenRes1899 = 1899;
        @DimenRes
        public static final int dimenRes2761 = 2761;
        @DimenRes
        public static final int dimenRes2204 = 2204;
        @DimenRes
        public static final int dimenRes2625 = 2625;
        @DimenRes
        public static final int dimenRes1745 = 1745;
        @DimenRes
        public static final int dimenRes2319 = 2319;
        @DimenRes
        public static final int dimenRes2017 = 2017;
        @DimenRes
        public static final int dimenRes1623 = 1623;
        @DimenRes
        public static final int dimenRes1955 = 1955;
        @DimenRes
        public static final int dimenRes1634 = 1634;
        @DimenRes
        public static final int dimenRes1809 = 1809;
        @DimenRes
        public static final int dimenRes2603 = 2603;
        @DimenRes
        public static final int dimenRes2318 = 2318;
        @DimenRes
        public static final int dimenRes2808 = 2808;
        @DimenRes
        public static final int dimenRes2420 = 2420;
        @DimenRes
        public static final int dimenRes1746 = 1746;
        @DimenRes
        public static final int dimenRes2756 = 2756;
        @DimenRes
        public static final int dimenRes2738 = 2738;
        @DimenRes
        public static final int dimenRes2488 = 2488;
        @DimenRes
        public static final int dimenRes2673 = 2673;
        @DimenRes
        public static final int dimenRes2456 = 2456;
        @DimenRes
        public static final int dimenRes1732 = 1732;
        @DimenRes
        public static final int dimenRes2800 = 2800;
        @DimenRes
        public static final int dimenRes1767 = 1767;
        @DimenRes
        public static final int dimenRes2218 = 2218;
        @DimenRes
        public static final int dimenRes2643 = 2643;
        @DimenRes
        public static final int dimenRes2053 = 2053;
        @DimenRes
        public static final int dimenRes2239 = 2239;
        @DimenRes
        public static final int dimenRes2516 = 2516;
        @DimenRes
        public static final int dimenRes1896 = 1896;
        @DimenRes
        public static final int dimenRes1966 = 1966;
        @DimenRes
        public static final int dimenRes2803 = 2803;
        @DimenRes
        public static final int dimenRes2073 = 2073;
        @DimenRes
        public static final int dimenRes1713 = 1713;
        @DimenRes
        public static final int dimenRes2764 = 2764;
        @DimenRes
        public static final int dimenRes2426 = 2426;
        @DimenRes
        public static final int dimenRes1748 = 1748;
        @DimenRes
        public static final int dimenRes2371 = 2371;
        @DimenRes
        public static final int dimenRes2748 = 2748;
        @DimenRes
        public static final int dimenRes2024 = 2024;
        @DimenRes
        public static final int dimenRes1465 = 1465;
        @DimenRes
        public static final int dimenRes2195 = 2195;
        @DimenRes
        public static final int dimenRes1499 = 1499;
        @DimenRes
        public static final int dimenRes2506 = 2506;
        @DimenRes
        public static final int dimenRes1704 = 1704;
        @DimenRes
        public static final int dimenRes1524 = 1524;
        @DimenRes
        public static final int dimenRes2678 = 2678;
        @DimenRes
        public static final int dimenRes2552 = 2552;
        @DimenRes
        public static final int dimenRes2035 = 2035;
        @DimenRes
        public static final int dimenRes2434 = 2434;
        @DimenRes
        public static final int dimenRes1490 = 1490;
        @DimenRes
        public static final int dimenRes2502 = 2502;
        @DimenRes
        public static final int dimenRes1877 = 1877;
        @DimenRes
        public static final int dimenRes1487 = 1487;
        @DimenRes
        public static final int dimenRes2299 = 2299;
        @DimenRes
        public static final int dimenRes2469 = 2469;
        @DimenRes
        public static final int dimenRes2092 = 2092;
        @DimenRes
        public static final int dimenRes2650 = 2650;
        @DimenRes
        public static final int dimenRes1525 = 1525;
        @DimenRes
        public static final int dimenRes2696 = 2696;
        @DimenRes
        public static final int dimenRes1925 = 1925;
        @DimenRes
        public static final int dimenRes2551 = 2551;
        @DimenRes
        public static final int dimenRes1765 = 1765;
        @DimenRes
        public static final int dimenRes2327 = 2327;
        @DimenRes
        public static final int dimenRes2323 = 2323;
        @DimenRes
        public static final int dimenRes2394 = 2394;
        @DimenRes
        public static final int dimenRes2014 = 2014;
        @DimenRes
        public static final int dimenRes1618 = 1618;
        @DimenRes
        public static final int dimenRes1460 = 1460;
        @DimenRes
        public static final int dimenRes2567 = 2567;
        @DimenRes
        public static final int dimenRes2499 = 2499;
        @DimenRes
        public static final int dimenRes1879 = 1879;
        @DimenRes
        public static final int dimenRes1493 = 1493;
        @DimenRes
        public static final int dimenRes1521 = 1521;
        @DimenRes
        public static final int dimenRes2416 = 2416;
        @DimenRes
        public static final int dimenRes2578 = 2578;
        @DimenRes
        public static final int dimenRes2585 = 2585;
        @DimenRes
        public static final int dimenRes2361 = 2361;
        @DimenRes
        public static final int dimenRes2362 = 2362;
        @DimenRes
        public static final int dimenRes2450 = 2450;
        @DimenRes
        public static final int dimenRes1478 = 1478;
        @DimenRes
        public static final int dimenRes2707 = 2707;
        @DimenRes
        public static final int dimenRes1541 = 1541;
        @DimenRes
        public static final int dimenRes1992 = 1992;
        @DimenRes
        public static final int dimenRes1686 = 1686;
        @DimenRes
        public static final int dimenRes1744 = 1744;
        @DimenRes
        public static final int dimenRes1814 = 1814;
        @DimenRes
        public static final int dimenRes2056 = 2056;
        @DimenRes
        public static final int dimenRes2645 = 2645;
        @DimenRes
        public static final int dimenRes1540 = 1540;
        @DimenRes
        public static final int dimenRes2543 = 2543;
    }



    /**
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such values straight into the code that reads them. A
     * changed value therefore reaches other classes only after they are recompiled too, and any
     * class built earlier keeps the old number. Because these are constant expressions, they can
     * also appear as case labels in a switch. Two equal values in the same switch would then fail
     * to compile.
     */
    public static final class AttrIds {
        /**
         * The AttrRes annotation has no effect at run time and does not change the value. It only
         * lets Android lint warn when one of these ints is passed where a different kind of
         * resource ID is expected, or when a plain int goes where an attribute ID is required.
         * Keep it on each field so that check keeps covering every constant. Each name ends with
         * the number it holds, for example attrId48 holds 48. Field names in one class must be
         * distinct, so with that pattern kept, no two constants share a value. If a value is
         * edited without renaming its field, the pattern breaks and two fields could end up equal
         * without any error from the compiler. The fields are not in numeric order and nothing
         * depends on their order, because each one is read by name. All values are positive, run
         * from 48 to 1153 in this class, and fit easily in an int.
         */
        @AttrRes
        public static final int attrId48 = 48;
        @AttrRes
        public static final int attrId557 = 557;
        @AttrRes
        public static final int attrId747 = 747;
        @AttrRes
        public static final int attrId778 = 778;
        @AttrRes
        public static final int attrId450 = 450;
        @AttrRes
        public static final int attrId200 = 200;
        @AttrRes
        public static final int attrId600 = 600;
        @AttrRes
        public static final int attrId527 = 527;
        @AttrRes
        public static final int attrId109 = 109;
        @AttrRes
        public static final int attrId263 = 263;
        @AttrRes
        public static final int attrId1052 = 1052;
        @AttrRes
        public static final int attrId442 = 442;
        @AttrRes
        public static final int attrId188 = 188;
        @AttrRes
        public static final int attrId892 = 892;
        @AttrRes
        public static final int attrId462 = 462;
        @AttrRes
        public static final int attrId54 = 54;
        @AttrRes
        public static final int attrId384 = 384;
        @AttrRes
        public static final int attrId339 = 339;
        @AttrRes
        public static final int attrId666 = 666;
        @AttrRes
        public static final int attrId468 = 468;
        @AttrRes
        public static final int attrId1025 = 1025;
        @AttrRes
        public static final int attrId542 = 542;
        @AttrRes
        public static final int attrId417 = 417;
        @AttrRes
        public static final int attrId1092 = 1092;
        @AttrRes
        public static final int attrId145 = 145;
        @AttrRes
        public static final int attrId868 = 868;
        @AttrRes
        public static final int attrId445 = 445;
        @AttrRes
        public static final int attrId704 = 704;
        @AttrRes
        public static final int attrId646 = 646;
        @AttrRes
        public static final int attrId218 = 218;
        @AttrRes
        public static final int attrId327 = 327;
        @AttrRes
        public static final int attrId457 = 457;
        @AttrRes
        public static final int attrId120 = 120;
        @AttrRes
        public static final int attrId856 = 856;
        @AttrRes
        public static final int attrId690 = 690;
        @AttrRes
        public static final int attrId508 = 508;
        @AttrRes
        public static final int attrId900 = 900;
        @AttrRes
        public static final int attrId980 = 980;
        @AttrRes
        public static final int attrId667 = 667;
        @AttrRes
        public static final int attrId144 = 144;
        @AttrRes
        public static final int attrId833 = 833;
        @AttrRes
        public static final int attrId95 = 95;
        @AttrRes
        public static final int attrId714 = 714;
        @AttrRes
        public static final int attrId522 = 522;
        @AttrRes
        public static final int attrId574 = 574;
        @AttrRes
        public static final int attrId674 = 674;
        @AttrRes
        public static final int attrId821 = 821;
        @AttrRes
        public static final int attrId999 = 999;
        @AttrRes
        public static final int attrId479 = 479;
        @AttrRes
        public static final int attrId703 = 703;
        @AttrRes
        public static final int attrId56 = 56;
        @AttrRes
        public static final int attrId991 = 991;
        @AttrRes
        public static final int attrId1062 = 1062;
        @AttrRes
        public static final int attrId705 = 705;
        @AttrRes
        public static final int attrId917 = 917;
        @AttrRes
        public static final int attrId610 = 610;
        @AttrRes
        public static final int attrId895 = 895;
        @AttrRes
        public static final int attrId487 = 487;
        @AttrRes
        public static final int attrId635 = 635;
        @AttrRes
        public static final int attrId536 = 536;
        @AttrRes
        public static final int attrId532 = 532;
        @AttrRes
        public static final int attrId484 = 484;
        @AttrRes
        public static final int attrId545 = 545;
        @AttrRes
        public static final int attrId1117 = 1117;
        @AttrRes
        public static final int attrId448 = 448;
        @AttrRes
        public static final int attrId921 = 921;
        @AttrRes
        public static final int attrId977 = 977;
        @AttrRes
        public static final int attrId531 = 531;
        @AttrRes
        public static final int attrId834 = 834;
        @AttrRes
        public static final int attrId504 = 504;
        @AttrRes
        public static final int attrId1153 = 1153;
        @AttrRes
        public static final int attrId433 = 433;
        @AttrRes
        public static final int attrId89 = 89;
        @AttrRes
        public static final int attrId1028 = 1028;
        @AttrRes
        public static final int attrId639 = 639;
        @AttrRes
        public static final int attrId253 = 253;
        @AttrRes
        public static final int attrId906 = 906;
        @AttrRes
        public static final int attrId283 = 283;
        @AttrRes
        public static final int attrId418 = 418;
        @AttrRes
        public static final int attrId88 = 88;
        @AttrRes
        public static final int attrId1009 = 1009;
        @AttrRes
        public static final int attrId724 = 724;
        @AttrRes
        public static final int attrId678 = 678;
        @AttrRes
        public static final int attrId855 = 855;
        @AttrRes
        public static final int attrId1121 = 1121;
        @AttrRes
        public static final int attrId1111 = 1111;
        @AttrRes
        public static final int attrId926 = 926;
        @AttrRes
        public static final int attrId766 = 766;
        @AttrRes
        public static final int attrId392 = 392;
        @AttrRes
        public static final int attrId389 = 389;
        @AttrRes
        public static final int attrId380 = 380;
        @AttrRes
        public static final int attrId543 = 543;
        @AttrRes
        public static final int attrId733 = 733;
        @AttrRes
        public static final int attrId233 = 233;
        @AttrRes
        public static final int attrId800 = 800;
        @AttrRes
        public static final int attrId835 = 835;
        @AttrRes
        public static final int attrId689 = 689;
        @AttrRes
        public static final int attrId526 = 526;
        @AttrRes
        public static final int attrId652 = 652;
        @AttrRes
        public static final int attrId374 = 374;
        @AttrRes
        public static final int attrId710 = 710;
        @AttrRes
        public static final int attrId180 = 180;
        @AttrRes
        public static final int attrId520 = 520;
        @AttrRes
        public static final int attrId87 = 87;
        @AttrRes
        public static final int attrId428 = 428;
        @AttrRes
        public static final int attrId186 = 186;
        @AttrRes
        public static final int attrId738 = 738;
        @AttrRes
        public static final int attrId952 = 952;
        @AttrRes
        public static final int attrId751 = 751;
        @AttrRes
        public static final int attrId1013 = 1013;
        @AttrRes
        public static final int attrId663 = 663;
        @AttrRes
        public static final int attrId1139 = 1139;
        @AttrRes
        public static final int attrId765 = 765;
        @AttrRes
        public static final int attrId553 = 553;
        @AttrRes
        public static final int attrId319 = 319;
        @AttrRes
        public static final int attrId575 = 575;
        @AttrRes
        public static final int attrId644 = 644;
        @AttrRes
        public static final int attrId181 = 181;
        @AttrRes
        public static final int attrId955 = 955;
        @AttrRes
        public static final int attrId1087 = 1087;
        @AttrRes
        public static final int attrId496 = 496;
        @AttrRes
        public static final int attrId940 = 940;
        @AttrRes
        public static final int attrId112 = 112;
        @AttrRes
        public static final int attrId298 = 298;
        @AttrRes
        public static final int attrId903 = 903;
        @AttrRes
        public static final int attrId602 = 602;
        @AttrRes
        public static final int attrId414 = 414;
        @AttrRes
        public static final int attrId599 = 599;
        @AttrRes
        public static final int attrId202 = 202;
        @AttrRes
        public static final int attrId412 = 412;
        @AttrRes
        public static final int attrId231 = 231;
        @AttrRes
        public static final int attrId829 = 829;
        @AttrRes
        public static final int attrId865 = 865;
        @AttrRes
        public static final int attrId1059 = 1059;
        @AttrRes
        public static final int attrId975 = 975;
        @AttrRes
        public static final int attrId944 = 944;
        @AttrRes
        public static final int attrId1054 = 1054;
        @AttrRes
        public static final int attrId197 = 197;
        @AttrRes
        public static final int attrId302 = 302;
        @AttrRes
        public static final int attrId675 = 675;
        @AttrRes
        public static final int attrId657 = 657;
        @AttrRes
        public static final int attrId439 = 439;
        @AttrRes
        public static final int attrId247 = 247;
        @AttrRes
        public static final int attrId717 = 717;
        @AttrRes
        public static final int attrId248 = 248;
        @AttrRes
        public static final int attrId537 = 537;
        @AttrRes
        public static final int attrId477 = 477;
        @AttrRes
        public static final int attrId217 = 217;
        @AttrRes
        public static final int attrId1119 = 1119;
        @AttrRes
        public static final int attrId80 = 80;
        @AttrRes
        public static final int attrId807 = 807;
        @AttrRes
        public static final int attrId153 = 153;
        @AttrRes
        public static final int attrId745 = 745;
        @AttrRes
        public static final int attrId592 = 592;
        @AttrRes
        public static final int attrId551 = 551;
        @AttrRes
        public static final int attrId323 = 323;
        @AttrRes
        public static final int attrId721 = 721;
        @AttrRes
        public static final int attrId1020 = 1020;
        @AttrRes
        public static final int attrId97 = 97;
        @AttrRes
        public static final int attrId465 = 465;
        @AttrRes
        public static final int attrId71 = 71;
        @AttrRes
        public static final int attrId292 = 292;
        @AttrRes
        public static final int attrId734 = 734;
        @AttrRes
        public static final int attrId177 = 177;
        @AttrRes
        public static final int attrId651 = 651;
        @AttrRes
        public static final int attrId464 = 464;
        @AttrRes
        public static final int attrId271 = 271;
        @AttrRes
        public static final int attrId304 = 304;
        @AttrRes
        public static final int attrId170 = 170;
        @AttrRes
        public static final int attrId655 = 655;
        @AttrRes
        public static final int attrId770 = 770;
        @AttrRes
        public static final int attrId470 = 470;
        @AttrRes
        public static final int attrId623 = 623;
        @AttrRes
        public static final int attrId1045 = 1045;
        @AttrRes
        public static final int attrId509 = 509;
        @AttrRes
        public static final int attrId753 = 753;
        @AttrRes
        public static final int attrId405 = 405;
        @AttrRes
        public static final int attrId755 = 755;
        @AttrRes
        public static final int attrId306 = 306;
        @AttrRes
        public static final int attrId270 = 270;
        @AttrRes
        public static final int attrId335 = 335;
        @AttrRes
        public static final int attrId86 = 86;
        @AttrRes
        public static final int attrId933 = 933;
        @AttrRes
        public static final int attrId451 = 451;
        @AttrRes
        public static final int attrId793 = 793;
        @AttrRes
        public static final int attrId476 = 476;
        @AttrRes
        public static final int attrId795 = 795;
        @AttrRes
        public static final int attrId1124 = 1124;
        @AttrRes
        public static final int attrId1067 = 1067;
        @AttrRes
        public static final int attrId76 = 76;
        @AttrRes
        public static final int attrId1038 = 1038;
        @AttrRes
        public static final int attrId811 = 811;
        @AttrRes
        public static final int attrId813 = 813;
        @AttrRes
        public static final int attrId713 = 713;
        @AttrRes
        public static final int attrId660 = 660;
        @AttrRes
        public static final int attrId1131 = 1131;
        @AttrRes
        public static final int attrId1056 = 1056;
        @AttrRes
        public static final int attrId344 = 344;
        @AttrRes
        public static final int attrId788 = 788;
        @AttrRes
        public static final int attrId159 = 159;
        @AttrRes
        public static final int attrId98 = 98;
        @AttrRes
        public static final int attrId701 = 701;
        @AttrRes
        public static final int attrId1027 = 1027;
        @AttrRes
        public static final int attrId898 = 898;
        @AttrRes
        public static final int attrId1120 = 1120;
        @AttrRes
        public static final int attrId1051 = 1051;
        @AttrRes
        public static final int attrId50 = 50;
        @AttrRes
        public static final int attrId345 = 345;
        @AttrRes
        public static final int attrId268 = 268;
        @AttrRes
        public static final int attrId889 = 889;
        @AttrRes
        public static final int attrId854 = 854;
        @AttrRes
        public static final int attrId1039 = 1039;
        @AttrRes
        public static final int attrId1114 = 1114;
        @AttrRes
        public static final int attrId957 = 957;
        @AttrRes
        public static final int attrId862 = 862;
        @AttrRes
        public static final int attrId178 = 178;
        @AttrRes
        public static final int attrId830 = 830;
        @AttrRes
        public static final int attrId51 = 51;
        @AttrRes
        public static final int attrId631 = 631;
        @AttrRes
        public static final int attrId661 = 661;
        @AttrRes
        public static final int attrId528 = 528;
        @AttrRes
        public static final int attrId858 = 858;
        @AttrRes
        public static final int attrId161 = 161;
        @AttrRes
        public static final int attrId1140 = 1140;
        @AttrRes
        public static final int attrId96 = 96;
        @AttrRes
        public static final int attrId383 = 383;
        @AttrRes
        public static final int attrId549 = 549;
        @AttrRes
        public static final int attrId423 = 423;
        @AttrRes
        public static final int attrId331 = 331;
        @AttrRes
        public static final int attrId948 = 948;
        @AttrRes
        public static final int attrId371 = 371;
        @AttrRes
        public static final int attrId539 = 539;
        @AttrRes
        public static final int attrId588 = 588;
        @AttrRes
        public static final int attrId297 = 297;
        @AttrRes
        public static final int attrId638 = 638;
        @AttrRes
        public static final int attrId962 = 962;
        @AttrRes
        public static final int attrId512 = 512;
        @AttrRes
        public static final int attrId945 = 945;
        @AttrRes
        public static final int attrId277 = 277;
        @AttrRes
        public static final int attrId189 = 189;
        @AttrRes
        public static final int attrId722 = 722;
        @AttrRes
        public static final int attrId573 = 573;
        @AttrRes
        public static final int attrId1152 = 1152;
        @AttrRes
        public static final int attrId425 = 425;
        @AttrRes
        public static final int attrId358 = 358;
        @AttrRes
        public static final int attrId506 = 506;
        @AttrRes
        public static final int attrId683 = 683;
        @AttrRes
        public static final int attrId659 = 659;
        @AttrRes
        public static final int attrId438 = 438;
        @AttrRes
        public static final int attrId685 = 685;
        @AttrRes
        public static final int attrId67 = 67;
        @AttrRes
        public static final int attrId63 = 63;
        @AttrRes
        public static final int attrId578 = 578;
        @AttrRes
        public static final int attrId266 = 266;
        @AttrRes
        public static final int attrId61 = 61;
        @AttrRes
        public static final int attrId671 = 671;
        @AttrRes
        public static final int attrId1015 = 1015;
        @AttrRes
        public static final int attrId1101 = 1101;
        @AttrRes
        public static final int attrId993 = 993;
        @AttrRes
        public static final int attrId316 = 316;
        @AttrRes
        public static final int attrId363 = 363;
        @AttrRes
        public static final int attrId908 = 908;
        @AttrRes
        public static final int attrId907 = 907;
        @AttrRes
        public static final int attrId540 = 540;
        @AttrRes
        public static final int attrId867 = 867;
        @AttrRes
        public static final int attrId693 = 693;
        @AttrRes
        public static final int attrId1100 = 1100;
        @AttrRes
        public static final int attrId611 = 611;
        @AttrRes
        public static final int attrId550 = 550;
        @AttrRes
        public static final int attrId565 = 565;
        @AttrRes
        public static final int attrId984 = 984;
        @AttrRes
        public static final int attrId69 = 69;
        @AttrRes
        public static final int attrId843 = 843;
        @AttrRes
        public static final int attrId115 = 115;
        @AttrRes
        public static final int attrId140 = 140;
        @AttrRes
        public static final int attrId883 = 883;
        @AttrRes
        public static final int attrId576 = 576;
        @AttrRes
        public static final int attrId591 = 591;
        @AttrRes
        public static final int attrId822 = 822;
        @AttrRes
        public static final int attrId1085 = 1085;
        @AttrRes
        public static final int attrId352 = 352;
        @AttrRes
        public static final int attrId978 = 978;
        @AttrRes
        public static final int attrId1030 = 1030;
        @AttrRes
        public static final int attrId241 = 241;
        @AttrRes
        public static final int attrId353 = 353;
        @AttrRes
        public static final int attrId320 = 320;
        @AttrRes
        public static final int attrId845 = 845;
        @AttrRes
        public static final int attrId744 = 744;
        @AttrRes
        public static final int attrId142 = 142;
        @AttrRes
        public static final int attrId176 = 176;
        @AttrRes
        public static final int attrId179 = 179;
        @AttrRes
        public static final int attrId382 = 382;
        @AttrRes
        public static final int attrId330 = 330;
        @AttrRes
        public static final int attrId1142 = 1142;
        @AttrRes
        public static final int attrId503 = 503;
        @AttrRes
        public static final int attrId1113 = 1113;
        @AttrRes
        public static final int attrId223 = 223;
        @AttrRes
        public static final int attrId782 = 782;
        @AttrRes
        public static final int attrId650 = 650;
        @AttrRes
        public static final int attrId839 = 839;
        @AttrRes
        public static final int attrId84 = 84;
        @AttrRes
        public static final int attrId925 = 925;
        @AttrRes
        public static final int attrId525 = 525;
        @AttrRes
        public static final int attrId147 = 147;
        @AttrRes
        public static final int attrId114 = 114;
        @AttrRes
        public static final int attrId769 = 769;
        @AttrRes
        public static final int attrId691 = 691;
        @AttrRes
        public static final int attrId764 = 764;
        @AttrRes
        public static final int attrId216 = 216;
        @AttrRes
        public static final int attrId731 = 731;
        @AttrRes
        public static final int attrId792 = 792;
        @AttrRes
        public static final int attrId775 = 775;
        @AttrRes
        public static final int attrId184 = 184;
        @AttrRes
        public static final int attrId619 = 619;
        @AttrRes
        public static final int attrId968 = 968;
        @AttrRes
        public static final int attrId308 = 308;
        @AttrRes
        public static final int attrId634 = 634;
        @AttrRes
        public static final int attrId1082 = 1082;
        @AttrRes
        public static final int attrId390 = 390;
        @AttrRes
        public static final int attrId730 = 730;
        @AttrRes
        public static final int attrId797 = 797;
        @AttrRes
        public static final int attrId677 = 677;
        @AttrRes
        public static final int attrId819 = 819;
        @AttrRes
        public static final int attrId589 = 589;
        @AttrRes
        public static final int attrId1127 = 1127;
        @AttrRes
        public static final int attrId960 = 960;
        @AttrRes
        public static final int attrId128 = 128;
        @AttrRes
        public static final int attrId869 = 869;
        @AttrRes
        public static final int attrId280 = 280;
        @AttrRes
        public static final int attrId618 = 618;
        @AttrRes
        public static final int attrId285 = 285;
        @AttrRes
        public static final int attrId780 = 780;
        @AttrRes
        public static final int attrId1029 = 1029;
        @AttrRes
        public static final int attrId60 = 60;
        @AttrRes
        public static final int attrId350 = 350;
        @AttrRes
        public static final int attrId480 = 480;
        @AttrRes
        public static final int attrId1033 = 1033;
        @AttrRes
        public static final int attrId237 = 237;
        @AttrRes
        public static final int attrId1043 = 1043;
        @AttrRes
        public static final int attrId676 = 676;
        @AttrRes
        public static final int attrId620 = 620;
        @AttrRes
        public static final int attrId621 = 621;
        @AttrRes
        public static final int attrId625 = 625;
        @AttrRes
        public static final int attrId563 = 563;
        @AttrRes
        public static final int attrId261 = 261;
        /**
         * The last entry follows the same rule as the rest. A new constant can go anywhere in this
         * class, as long as its name and value match and its number is not already used.
         */
        @AttrRes
        public static final int attrId624 = 624;


    /**
     * Each field here is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies the value into every class that reads it instead of
     * loading it from here at run time. After changing a value, recompile every user, or old
     * copies of the number stay in classes built earlier. Being constants, these fields may also
     * be used as case labels in a switch.
     */

        @AttrRes
        public static final int attrId164 = 164;
        @AttrRes
        public static final int attrId804 = 804;
        @AttrRes
        public static final int attrId708 = 708;
        @AttrRes
        public static final int attrId794 = 794;
        @AttrRes
        public static final int attrId443 = 443;
        @AttrRes
        public static final int attrId478 = 478;
        @AttrRes
        public static final int attrId1148 = 1148;
        @AttrRes
        public static final int attrId1023 = 1023;
        @AttrRes
        public static final int attrId207 = 207;
        @AttrRes
        public static final int attrId1151 = 1151;
        @AttrRes
        public static final int attrId723 = 723;
        @AttrRes
        public static final int attrId682 = 682;
        @AttrRes
        public static final int attrId516 = 516;
        @AttrRes
        public static final int attrId258 = 258;
        @AttrRes
        public static final int attrId1010 = 1010;
        @AttrRes
        public static final int attrId388 = 388;
        @AttrRes
        public static final int attrId407 = 407;
        @AttrRes
        public static final int attrId987 = 987;
        @AttrRes
        public static final int attrId916 = 916;
        @AttrRes
        public static final int attrId752 = 752;
        @AttrRes
        public static final int attrId541 = 541;
        @AttrRes
        public static final int attrId139 = 139;
        @AttrRes
        public static final int attrId629 = 629;
        @AttrRes
        public static final int attrId887 = 887;
        @AttrRes
        public static final int attrId959 = 959;
        @AttrRes
        public static final int attrId158 = 158;
        @AttrRes
        public static final int attrId888 = 888;
        @AttrRes
        public static final int attrId284 = 284;
        @AttrRes
        public static final int attrId686 = 686;
        @AttrRes
        public static final int attrId360 = 360;
        @AttrRes
        public static final int attrId942 = 942;
        @AttrRes
        public static final int attrId191 = 191;
        @AttrRes
        public static final int attrId370 = 370;
        @AttrRes
        public static final int attrId187 = 187;
        @AttrRes
        public static final int attrId286 = 286;
        @AttrRes
        public static final int attrId1078 = 1078;
        @AttrRes
        public static final int attrId362 = 362;
        @AttrRes
        public static final int attrId711 = 711;
        @AttrRes
        public static final int attrId342 = 342;
        @AttrRes
        public static final int attrId244 = 244;
        @AttrRes
        public static final int attrId672 = 672;
        @AttrRes
        public static final int attrId1103 = 1103;
        @AttrRes
        public static final int attrId523 = 523;
        @AttrRes
        public static final int attrId1070 = 1070;
        @AttrRes
        public static final int attrId902 = 902;
        @AttrRes
        public static final int attrId94 = 94;
        @AttrRes
        public static final int attrId853 = 853;
        @AttrRes
        public static final int attrId587 = 587;
        @AttrRes
        public static final int attrId909 = 909;
        @AttrRes
        public static final int attrId885 = 885;
        @AttrRes
        public static final int attrId605 = 605;
        @AttrRes
        public static final int attrId649 = 649;
        @AttrRes
        public static final int attrId195 = 195;
        @AttrRes
        public static final int attrId279 = 279;
        @AttrRes
        public static final int attrId106 = 106;
        @AttrRes
        public static final int attrId1064 = 1064;
        @AttrRes
        public static final int attrId351 = 351;
        @AttrRes
        public static final int attrId165 = 165;
        @AttrRes
        public static final int attrId740 = 740;
        @AttrRes
        public static final int attrId681 = 681;
        @AttrRes
        public static final int attrId890 = 890;
        @AttrRes
        public static final int attrId175 = 175;
        @AttrRes
        public static final int attrId556 = 556;
        @AttrRes
        public static final int attrId93 = 93;
        @AttrRes
        public static final int attrId473 = 473;
        @AttrRes
        public static final int attrId254 = 254;
        @AttrRes
        public static final int attrId150 = 150;
        @AttrRes
        public static final int attrId768 = 768;
        @AttrRes
        public static final int attrId458 = 458;
        @AttrRes
        public static final int attrId716 = 716;
        @AttrRes
        public static final int attrId211 = 211;
        @AttrRes
        public static final int attrId572 = 572;
        @AttrRes
        public static final int attrId230 = 230;
        @AttrRes
        public static final int attrId882 = 882;
        @AttrRes
        public static final int attrId121 = 121;
        @AttrRes
        public static final int attrId290 = 290;
        @AttrRes
        public static final int attrId893 = 893;
        @AttrRes
        public static final int attrId486 = 486;
        @AttrRes
        public static final int attrId827 = 827;
        @AttrRes
        public static final int attrId1022 = 1022;
        @AttrRes
        public static final int attrId1154 = 1154;
        @AttrRes
        public static final int attrId242 = 242;
        @AttrRes
        public static final int attrId136 = 136;
        @AttrRes
        public static final int attrId494 = 494;
        @AttrRes
        public static final int attrId841 = 841;
        @AttrRes
        public static final int attrId932 = 932;
        @AttrRes
        public static final int attrId162 = 162;
        @AttrRes
        public static final int attrId748 = 748;
        @AttrRes
        public static final int attrId1126 = 1126;
        @AttrRes
        public static final int attrId99 = 99;
        @AttrRes
        public static final int attrId105 = 105;
        @AttrRes
        public static final int attrId936 = 936;
        @AttrRes
        public static final int attrId874 = 874;
        @AttrRes
        public static final int attrId1005 = 1005;
        @AttrRes
        public static final int attrId594 = 594;
        @AttrRes
        public static final int attrId974 = 974;
        @AttrRes
        public static final int attrId904 = 904;
        @AttrRes
        public static final int attrId1130 = 1130;
        @AttrRes
        public static final int attrId1083 = 1083;
        @AttrRes
        public static final int attrId221 = 221;
        @AttrRes
        public static final int attrId317 = 317;
        @AttrRes
        public static final int attrId343 = 343;
        @AttrRes
        public static final int attrId757 = 757;
        @AttrRes
        public static final int attrId636 = 636;
        @AttrRes
        public static final int attrId595 = 595;
        @AttrRes
        public static final int attrId534 = 534;
        @AttrRes
        public static final int attrId1125 = 1125;
        @AttrRes
        public static final int attrId699 = 699;
        @AttrRes
        public static final int attrId1107 = 1107;
        @AttrRes
        public static final int attrId937 = 937;
        @AttrRes
        public static final int attrId979 = 979;
        @AttrRes
        public static final int attrId456 = 456;
        @AttrRes
        public static final int attrId983 = 983;
        @AttrRes
        public static final int attrId62 = 62;
        @AttrRes
        public static final int attrId219 = 219;
        @AttrRes
        public static final int attrId1047 = 1047;
        @AttrRes
        public static final int attrId326 = 326;
        @AttrRes
        public static final int attrId166 = 166;
        @AttrRes
        public static final int attrId816 = 816;
        @AttrRes
        public static final int attrId884 = 884;
        @AttrRes
        public static final int attrId454 = 454;
        @AttrRes
        public static final int attrId872 = 872;
        @AttrRes
        public static final int attrId669 = 669;
        @AttrRes
        public static final int attrId467 = 467;
        @AttrRes
        public static final int attrId562 = 562;
        @AttrRes
        public static final int attrId976 = 976;
        @AttrRes
        public static final int attrId773 = 773;
        @AttrRes
        public static final int attrId1132 = 1132;
        @AttrRes
        public static final int attrId333 = 333;
        @AttrRes
        public static final int attrId447 = 447;
        @AttrRes
        public static final int attrId313 = 313;
        @AttrRes
        public static final int attrId1017 = 1017;
        @AttrRes
        public static final int attrId1076 = 1076;
        @AttrRes
        public static final int attrId1057 = 1057;
        @AttrRes
        public static final int attrId725 = 725;
        @AttrRes
        public static final int attrId802 = 802;
        @AttrRes
        public static final int attrId658 = 658;
        @AttrRes
        public static final int attrId820 = 820;
        @AttrRes
        public static final int attrId935 = 935;
        @AttrRes
        public static final int attrId951 = 951;
        @AttrRes
        public static final int attrId240 = 240;
        @AttrRes
        public static final int attrId1016 = 1016;
        @AttrRes
        public static final int attrId196 = 196;
        @AttrRes
        public static final int attrId426 = 426;
        @AttrRes
        public static final int attrId276 = 276;
        @AttrRes
        public static final int attrId377 = 377;
        @AttrRes
        public static final int attrId495 = 495;
        @AttrRes
        public static final int attrId947 = 947;
        @AttrRes
        public static final int attrId571 = 571;
        @AttrRes
        public static final int attrId47 = 47;
        @AttrRes
        public static final int attrId409 = 409;
        @AttrRes
        public static final int attrId1088 = 1088;
        @AttrRes
        public static final int attrId990 = 990;
        @AttrRes
        public static final int attrId966 = 966;
        @AttrRes
        public static final int attrId1086 = 1086;
        @AttrRes
        public static final int attrId626 = 626;
        @AttrRes
        public static final int attrId314 = 314;
        @AttrRes
        public static final int attrId499 = 499;
        @AttrRes
        public static final int attrId395 = 395;
        @AttrRes
        public static final int attrId361 = 361;
        @AttrRes
        public static final int attrId492 = 492;
        @AttrRes
        public static final int attrId100 = 100;
        @AttrRes
        public static final int attrId779 = 779;
        @AttrRes
        public static final int attrId640 = 640;
        @AttrRes
        public static final int attrId251 = 251;
        @AttrRes
        public static final int attrId864 = 864;
        @AttrRes
        public static final int attrId700 = 700;
        @AttrRes
        public static final int attrId601 = 601;
        @AttrRes
        public static final int attrId687 = 687;
        @AttrRes
        public static final int attrId1046 = 1046;
        @AttrRes
        public static final int attrId905 = 905;
        @AttrRes
        public static final int attrId229 = 229;
        @AttrRes
        public static final int attrId1084 = 1084;
        @AttrRes
        public static final int attrId743 = 743;
        @AttrRes
        public static final int attrId204 = 204;
        @AttrRes
        public static final int attrId77 = 77;
        @AttrRes
        public static final int attrId436 = 436;
        @AttrRes
        public static final int attrId315 = 315;
        @AttrRes
        public static final int attrId763 = 763;
        @AttrRes
        public static final int attrId1072 = 1072;
        @AttrRes
        public static final int attrId157 = 157;
        @AttrRes
        public static final int attrId514 = 514;
        @AttrRes
        public static final int attrId799 = 799;
        @AttrRes
        public static final int attrId1134 = 1134;
        @AttrRes
        public static final int attrId321 = 321;
        @AttrRes
        public static final int attrId310 = 310;
        @AttrRes
        public static final int attrId402 = 402;
        @AttrRes
        public static final int attrId482 = 482;
        @AttrRes
        public static final int attrId163 = 163;
        @AttrRes
        public static final int attrId726 = 726;
        @AttrRes
        public static final int attrId784 = 784;
        @AttrRes
        public static final int attrId65 = 65;
        @AttrRes
        public static final int attrId256 = 256;
        @AttrRes
        public static final int attrId971 = 971;
        @AttrRes
        public static final int attrId712 = 712;
        @AttrRes
        public static final int attrId131 = 131;
        @AttrRes
        public static final int attrId367 = 367;
        @AttrRes
        public static final int attrId555 = 555;
        @AttrRes
        public static final int attrId720 = 720;
        @AttrRes
        public static final int attrId111 = 111;
        @AttrRes
        public static final int attrId728 = 728;
        @AttrRes
        public static final int attrId969 = 969;
        @AttrRes
        public static final int attrId934 = 934;
        @AttrRes
        public static final int attrId664 = 664;
        @AttrRes
        public static final int attrId939 = 939;
        @AttrRes
        public static final int attrId193 = 193;
        @AttrRes
        public static final int attrId1050 = 1050;
        @AttrRes
        public static final int attrId427 = 427;
        @AttrRes
        public static final int attrId873 = 873;
        @AttrRes
        public static final int attrId272 = 272;
        @AttrRes
        public static final int attrId604 = 604;
        @AttrRes
        public static final int attrId1129 = 1129;
        @AttrRes
        public static final int attrId259 = 259;
        @AttrRes
        public static final int attrId871 = 871;
        @AttrRes
        public static final int attrId205 = 205;
        @AttrRes
        public static final int attrId653 = 653;
        @AttrRes
        public static final int attrId896 = 896;
        @AttrRes
        public static final int attrId146 = 146;
        @AttrRes
        public static final int attrId774 = 774;
        @AttrRes
        public static final int attrId642 = 642;
        @AttrRes
        public static final int attrId808 = 808;
        @AttrRes
        public static final int attrId1058 = 1058;
        @AttrRes
        public static final int attrId698 = 698;
        @AttrRes
        public static final int attrId607 = 607;
        @AttrRes
        public static final int attrId783 = 783;
        @AttrRes
        public static final int attrId670 = 670;
        @AttrRes
        public static final int attrId396 = 396;
        @AttrRes
        public static final int attrId160 = 160;
        @AttrRes
        public static final int attrId55 = 55;
        @AttrRes
        public static final int attrId1155 = 1155;
        @AttrRes
        public static final int attrId694 = 694;
        @AttrRes
        public static final int attrId1073 = 1073;
        @AttrRes
        public static final int attrId239 = 239;
        @AttrRes
        public static final int attrId985 = 985;
        @AttrRes
        public static final int attrId235 = 235;
        @AttrRes
        public static final int attrId707 = 707;
        @AttrRes
        public static final int attrId498 = 498;
        @AttrRes
        public static final int attrId852 = 852;
        @AttrRes
        public static final int attrId617 = 617;
        @AttrRes
        public static final int attrId789 = 789;
        @AttrRes
        public static final int attrId472 = 472;
        @AttrRes
        public static final int attrId75 = 75;
        @AttrRes
        public static final int attrId746 = 746;
        @AttrRes
        public static final int attrId269 = 269;
        @AttrRes
        public static final int attrId1118 = 1118;
        @AttrRes
        public static final int attrId688 = 688;
        @AttrRes
        public static final int attrId718 = 718;
        @AttrRes
        public static final int attrId300 = 300;
        @AttrRes
        public static final int attrId341 = 341;
        @AttrRes
        public static final int attrId544 = 544;
        @AttrRes
        public static final int attrId630 = 630;
        @AttrRes
        public static final int attrId295 = 295;
        @AttrRes
        public static final int attrId1138 = 1138;
        @AttrRes
        public static final int attrId49 = 49;
        @AttrRes
        public static final int attrId758 = 758;
        @AttrRes
        public static final int attrId736 = 736;
        @AttrRes
        public static final int attrId459 = 459;
        @AttrRes
        public static final int attrId739 = 739;
        @AttrRes
        public static final int attrId1149 = 1149;
        @AttrRes
        public static final int attrId1055 = 1055;
        @AttrRes
        public static final int attrId996 = 996;
        @AttrRes
        public static final int attrId928 = 928;
        @AttrRes
        public static final int attrId299 = 299;
        @AttrRes
        public static final int attrId805 = 805;
        @AttrRes
        public static final int attrId1060 = 1060;
        @AttrRes
        public static final int attrId453 = 453;
        @AttrRes
        public static final int attrId372 = 372;
        @AttrRes
        public static final int attrId656 = 656;
        @AttrRes
        public static final int attrId53 = 53;
        @AttrRes
        public static final int attrId1037 = 1037;
        @AttrRes
        public static final int attrId190 = 190;
        @AttrRes
        public static final int attrId1075 = 1075;
        @AttrRes
        public static final int attrId1079 = 1079;
        @AttrRes
        public static final int attrId1133 = 1133;
        @AttrRes
        public static final int attrId668 = 668;
        @AttrRes
        public static final int attrId958 = 958;
        @AttrRes
        public static final int attrId294 = 294;
        @AttrRes
        public static final int attrId1096 = 1096;
        @AttrRes
        public static final int attrId598 = 598;
        @AttrRes
        public static final int attrId762 = 762;
        @AttrRes
        public static final int attrId291 = 291;
        @AttrRes
        public static final int attrId641 = 641;
        @AttrRes
        public static final int attrId483 = 483;
        @AttrRes
        public static final int attrId194 = 194;
        @AttrRes
        public static final int attrId931 = 931;
        @AttrRes
        public static final int attrId312 = 312;
        @AttrRes
        public static final int attrId1035 = 1035;
        @AttrRes
        public static final int attrId760 = 760;
        @AttrRes
        public static final int attrId441 = 441;
        @AttrRes
        public static final int attrId461 = 461;
        @AttrRes
        public static final int attrId182 = 182;
        @AttrRes
        public static final int attrId446 = 446;
        @AttrRes
        public static final int attrId997 = 997;
        @AttrRes
        public static final int attrId386 = 386;
        @AttrRes
        public static final int attrId81 = 81;
        @AttrRes
        public static final int attrId781 = 781;
        @AttrRes
        public static final int attrId1004 = 1004;
        @AttrRes
        public static final int attrId148 = 148;
        @AttrRes
        public static final int attrId570 = 570;
        @AttrRes
        public static final int attrId742 = 742;
        @AttrRes
        public static final int attrId234 = 234;
        @AttrRes
        public static final int attrId485 = 485;
        @AttrRes
        public static final int attrId1145 = 1145;
        @AttrRes
        public static final int attrId961 = 961;
        @AttrRes
        public static final int attrId419 = 419;
        @AttrRes
        public static final int attrId786 = 786;
        @AttrRes
        public static final int attrId870 = 870;
        @AttrRes
        public static final int attrId66 = 66;
        @AttrRes
        public static final int attrId437 = 437;
        @AttrRes
        public static final int attrId750 = 750;
        @AttrRes
        public static final int attrId581 = 581;
        @AttrRes
        public static final int attrId791 = 791;
        @AttrRes
        public static final int attrId608 = 608;
        @AttrRes
        public static final int attrId749 = 749;
        @AttrRes
        public static final int attrId1074 = 1074;
        @AttrRes
        public static final int attrId411 = 411;
        @AttrRes
        public static final int attrId369 = 369;
        @AttrRes
        public static final int attrId715 = 715;
        @AttrRes
        public static final int attrId364 = 364;
        @AttrRes
        public static final int attrId965 = 965;
        @AttrRes
        public static final int attrId577 = 577;
        @AttrRes
        public static final int attrId68 = 68;
        @AttrRes
        public static final int attrId167 = 167;
        @AttrRes
        public static final int attrId349 = 349;
        @AttrRes
        public static final int attrId174 = 174;
        @AttrRes
        public static final int attrId203 = 203;
        @AttrRes
        public static final int attrId920 = 920;
        @AttrRes
        public static final int attrId1040 = 1040;
        @AttrRes
        public static final int attrId90 = 90;
        @AttrRes
        public static final int attrId596 = 596;
        @AttrRes
        public static final int attrId880 = 880;
        @AttrRes
        public static final int attrId293 = 293;
        @AttrRes
        public static final int attrId354 = 354;
        @AttrRes
        public static final int attrId564 = 564;
        @AttrRes
        public static final int attrId378 = 378;
        @AttrRes
        public static final int attrId1110 = 1110;
        @AttrRes
        public static final int attrId583 = 583;
        @AttrRes
        public static final int attrId851 = 851;
        @AttrRes
        public static final int attrId771 = 771;
        @AttrRes
        public static final int attrId183 = 183;
        @AttrRes
        public static final int attrId307 = 307;
        /**
         * Adding a constant here needs no other change for the class to compile. Code built
         * earlier will only see the new field after it is recompiled, since existing callers hold
         * inlined copies of the values they already read.
         */
        @AttrRes
        public static final int attrId879 = 879;

    /**
     * Static nested class, so callers write ResourceIds.AttrIds.attrIdN with no outer instance.
     * Fields are not in numeric order, and nothing here depends on declaration order. Adding,
     * removing or reordering entries changes no other value.
     */


        /**
         * Each name is attrId followed by the exact number it holds, for example attrId836 = 836.
         * When editing a value, rename the field to match so the two do not disagree. Callers that
         * rely on the name would otherwise get a different number than the name suggests.
         */
        @AttrRes
        public static final int attrId836 = 836;

        @AttrRes
        public static final int attrId127 = 127;

        @AttrRes
        public static final int attrId840 = 840;

        @AttrRes
        public static final int attrId393 = 393;

        @AttrRes
        public static final int attrId994 = 994;

        @AttrRes
        public static final int attrId850 = 850;

        @AttrRes
        public static final int attrId741 = 741;

        @AttrRes
        public static final int attrId973 = 973;

        @AttrRes
        public static final int attrId857 = 857;

        @AttrRes
        public static final int attrId1109 = 1109;

        @AttrRes
        public static final int attrId560 = 560;

        @AttrRes
        public static final int attrId654 = 654;

        @AttrRes
        public static final int attrId613 = 613;

        @AttrRes
        public static final int attrId785 = 785;

        @AttrRes
        public static final int attrId507 = 507;

        @AttrRes
        public static final int attrId727 = 727;

        @AttrRes
        public static final int attrId265 = 265;

        @AttrRes
        public static final int attrId519 = 519;

        @AttrRes
        public static final int attrId929 = 929;

        @AttrRes
        public static final int attrId328 = 328;

        @AttrRes
        public static final int attrId897 = 897;

        @AttrRes
        public static final int attrId262 = 262;

        @AttrRes
        public static final int attrId1115 = 1115;

        @AttrRes
        public static final int attrId303 = 303;

        @AttrRes
        public static final int attrId1019 = 1019;

        @AttrRes
        public static final int attrId914 = 914;

        @AttrRes
        public static final int attrId1003 = 1003;

        @AttrRes
        public static final int attrId348 = 348;

        @AttrRes
        public static final int attrId998 = 998;

        @AttrRes
        public static final int attrId282 = 282;

        @AttrRes
        public static final int attrId255 = 255;

        @AttrRes
        public static final int attrId502 = 502;

        @AttrRes
        public static final int attrId398 = 398;

        @AttrRes
        public static final int attrId73 = 73;

        @AttrRes
        public static final int attrId825 = 825;

        @AttrRes
        public static final int attrId1095 = 1095;

        @AttrRes
        public static final int attrId1044 = 1044;

        @AttrRes
        public static final int attrId329 = 329;

        @AttrRes
        public static final int attrId1071 = 1071;

        @AttrRes
        public static final int attrId643 = 643;

        @AttrRes
        public static final int attrId103 = 103;

        @AttrRes
        public static final int attrId275 = 275;

        @AttrRes
        public static final int attrId513 = 513;

        @AttrRes
        public static final int attrId1081 = 1081;

        @AttrRes
        public static final int attrId232 = 232;

        @AttrRes
        public static final int attrId214 = 214;

        @AttrRes
        public static final int attrId970 = 970;

        @AttrRes
        public static final int attrId1141 = 1141;

        @AttrRes
        public static final int attrId206 = 206;

        @AttrRes
        public static final int attrId995 = 995;

        @AttrRes
        public static final int attrId719 = 719;

        @AttrRes
        public static final int attrId706 = 706;

        @AttrRes
        public static final int attrId761 = 761;

        @AttrRes
        public static final int attrId481 = 481;

        @AttrRes
        public static final int attrId1049 = 1049;

        @AttrRes
        public static final int attrId110 = 110;

        @AttrRes
        public static final int attrId432 = 432;

        @AttrRes
        public static final int attrId264 = 264;

        @AttrRes
        public static final int attrId803 = 803;

        @AttrRes
        public static final int attrId143 = 143;

        @AttrRes
        public static final int attrId289 = 289;

        @AttrRes
        public static final int attrId410 = 410;

        @AttrRes
        public static final int attrId992 = 992;

        @AttrRes
        public static final int attrId355 = 355;

        @AttrRes
        public static final int attrId569 = 569;

        @AttrRes
        public static final int attrId311 = 311;

        @AttrRes
        public static final int attrId828 = 828;

        @AttrRes
        public static final int attrId129 = 129;

        @AttrRes
        public static final int attrId1021 = 1021;

        @AttrRes
        public static final int attrId1137 = 1137;

        @AttrRes
        public static final int attrId78 = 78;

        @AttrRes
        public static final int attrId1000 = 1000;

        @AttrRes
        public static final int attrId365 = 365;

        @AttrRes
        public static final int attrId366 = 366;

        @AttrRes
        public static final int attrId561 = 561;

        @AttrRes
        public static final int attrId1116 = 1116;

        @AttrRes
        public static final int attrId1011 = 1011;

        @AttrRes
        public static final int attrId881 = 881;

        @AttrRes
        public static final int attrId597 = 597;

        @AttrRes
        public static final int attrId104 = 104;

        @AttrRes
        public static final int attrId281 = 281;

        @AttrRes
        public static final int attrId429 = 429;

        @AttrRes
        public static final int attrId138 = 138;

        @AttrRes
        public static final int attrId198 = 198;

        @AttrRes
        public static final int attrId709 = 709;

        @AttrRes
        public static final int attrId273 = 273;

        @AttrRes
        public static final int attrId956 = 956;

        @AttrRes
        public static final int attrId603 = 603;

        @AttrRes
        public static final int attrId134 = 134;

        @AttrRes
        public static final int attrId798 = 798;

        @AttrRes
        public static final int attrId759 = 759;

        @AttrRes
        public static final int attrId647 = 647;

        @AttrRes
        public static final int attrId860 = 860;

        @AttrRes
        public static final int attrId130 = 130;

        @AttrRes
        public static final int attrId972 = 972;

        @AttrRes
        public static final int attrId431 = 431;

        @AttrRes
        public static final int attrId460 = 460;

        @AttrRes
        public static final int attrId74 = 74;

        @AttrRes
        public static final int attrId930 = 930;

        @AttrRes
        public static final int attrId1136 = 1136;

        @AttrRes
        public static final int attrId347 = 347;

        @AttrRes
        public static final int attrId474 = 474;

        @AttrRes
        public static final int attrId548 = 548;

        @AttrRes
        public static final int attrId415 = 415;

        @AttrRes
        public static final int attrId566 = 566;

        @AttrRes
        public static final int attrId622 = 622;

        @AttrRes
        public static final int attrId123 = 123;

        @AttrRes
        public static final int attrId222 = 222;

        @AttrRes
        public static final int attrId288 = 288;

        @AttrRes
        public static final int attrId814 = 814;

        @AttrRes
        public static final int attrId245 = 245;

        @AttrRes
        public static final int attrId1006 = 1006;

        @AttrRes
        public static final int attrId404 = 404;

        @AttrRes
        public static final int attrId812 = 812;

        @AttrRes
        public static final int attrId918 = 918;

        @AttrRes
        public static final int attrId125 = 125;

        @AttrRes
        public static final int attrId102 = 102;

        @AttrRes
        public static final int attrId424 = 424;

        @AttrRes
        public static final int attrId586 = 586;

        @AttrRes
        public static final int attrId379 = 379;

        @AttrRes
        public static final int attrId397 = 397;

        @AttrRes
        public static final int attrId875 = 875;

        @AttrRes
        public static final int attrId614 = 614;

        @AttrRes
        public static final int attrId901 = 901;

        @AttrRes
        public static final int attrId434 = 434;

        @AttrRes
        public static final int attrId501 = 501;

        @AttrRes
        public static final int attrId325 = 325;

        @AttrRes
        public static final int attrId334 = 334;

        @AttrRes
        public static final int attrId192 = 192;

        @AttrRes
        public static final int attrId440 = 440;

        @AttrRes
        public static final int attrId866 = 866;

        @AttrRes
        public static final int attrId582 = 582;

        @AttrRes
        public static final int attrId107 = 107;

        @AttrRes
        public static final int attrId92 = 92;

        @AttrRes
        public static final int attrId152 = 152;

        @AttrRes
        public static final int attrId702 = 702;

        @AttrRes
        public static final int attrId135 = 135;

        @AttrRes
        public static final int attrId628 = 628;

        @AttrRes
        public static final int attrId1068 = 1068;

        @AttrRes
        public static final int attrId580 = 580;

        @AttrRes
        public static final int attrId876 = 876;

        @AttrRes
        public static final int attrId593 = 593;

        @AttrRes
        public static final int attrId199 = 199;

        @AttrRes
        public static final int attrId497 = 497;

        @AttrRes
        public static final int attrId236 = 236;

        @AttrRes
        public static final int attrId790 = 790;

        @AttrRes
        public static final int attrId863 = 863;

        @AttrRes
        public static final int attrId250 = 250;

        @AttrRes
        public static final int attrId692 = 692;

        @AttrRes
        public static final int attrId156 = 156;

        @AttrRes
        public static final int attrId151 = 151;

        @AttrRes
        public static final int attrId817 = 817;

        @AttrRes
        public static final int attrId859 = 859;

        @AttrRes
        public static final int attrId612 = 612;

        @AttrRes
        public static final int attrId848 = 848;

        @AttrRes
        public static final int attrId767 = 767;

        @AttrRes
        public static final int attrId941 = 941;

        @AttrRes
        public static final int attrId243 = 243;

        @AttrRes
        public static final int attrId1007 = 1007;

        @AttrRes
        public static final int attrId938 = 938;

        @AttrRes
        public static final int attrId1093 = 1093;

        @AttrRes
        public static final int attrId1128 = 1128;

        @AttrRes
        public static final int attrId1147 = 1147;

        @AttrRes
        public static final int attrId988 = 988;

        @AttrRes
        public static final int attrId301 = 301;

        @AttrRes
        public static final int attrId455 = 455;

        @AttrRes
        public static final int attrId832 = 832;

        @AttrRes
        public static final int attrId225 = 225;

        @AttrRes
        public static final int attrId518 = 518;

        @AttrRes
        public static final int attrId697 = 697;

        @AttrRes
        public static final int attrId1034 = 1034;

        @AttrRes
        public static final int attrId754 = 754;

        @AttrRes
        public static final int attrId500 = 500;

        @AttrRes
        public static final int attrId122 = 122;

        @AttrRes
        public static final int attrId356 = 356;

        @AttrRes
        public static final int attrId154 = 154;

        @AttrRes
        public static final int attrId849 = 849;

        @AttrRes
        public static final int attrId1150 = 1150;

        @AttrRes
        public static final int attrId585 = 585;

        @AttrRes
        public static final int attrId662 = 662;

        @AttrRes
        public static final int attrId510 = 510;

        @AttrRes
        public static final int attrId632 = 632;

        @AttrRes
        public static final int attrId257 = 257;

        @AttrRes
        public static final int attrId201 = 201;

        @AttrRes
        public static final int attrId1106 = 1106;

        @AttrRes
        public static final int attrId1105 = 1105;

        @AttrRes
        public static final int attrId1063 = 1063;

        @AttrRes
        public static final int attrId695 = 695;

        @AttrRes
        public static final int attrId772 = 772;

        @AttrRes
        public static final int attrId1077 = 1077;

        @AttrRes
        public static final int attrId1032 = 1032;

        @AttrRes
        public static final int attrId899 = 899;

        @AttrRes
        public static final int attrId696 = 696;

        @AttrRes
        public static final int attrId72 = 72;

        @AttrRes
        public static final int attrId877 = 877;

        @AttrRes
        public static final int attrId949 = 949;

        @AttrRes
        public static final int attrId912 = 912;

        @AttrRes
        public static final int attrId435 = 435;

        @AttrRes
        public static final int attrId886 = 886;

        @AttrRes
        public static final int attrId260 = 260;

        @AttrRes
        public static final int attrId466 = 466;

        @AttrRes
        public static final int attrId567 = 567;

        @AttrRes
        public static final int attrId559 = 559;

        @AttrRes
        public static final int attrId155 = 155;

        @AttrRes
        public static final int attrId552 = 552;

        @AttrRes
        public static final int attrId818 = 818;

        @AttrRes
        public static final int attrId1041 = 1041;

        @AttrRes
        public static final int attrId1146 = 1146;

        @AttrRes
        public static final int attrId1099 = 1099;

        @AttrRes
        public static final int attrId399 = 399;

        @AttrRes
        public static final int attrId58 = 58;

        @AttrRes
        public static final int attrId529 = 529;

        @AttrRes
        public static final int attrId511 = 511;

        @AttrRes
        public static final int attrId318 = 318;

        @AttrRes
        public static final int attrId838 = 838;

        @AttrRes
        public static final int attrId475 = 475;

        @AttrRes
        public static final int attrId637 = 637;

        @AttrRes
        public static final int attrId220 = 220;

        @AttrRes
        public static final int attrId493 = 493;

        @AttrRes
        public static final int attrId1024 = 1024;

        @AttrRes
        public static final int attrId815 = 815;

        @AttrRes
        public static final int attrId989 = 989;

        @AttrRes
        public static final int attrId673 = 673;

        @AttrRes
        public static final int attrId208 = 208;

        @AttrRes
        public static final int attrId554 = 554;

        @AttrRes
        public static final int attrId124 = 124;

        @AttrRes
        public static final int attrId837 = 837;

        @AttrRes
        public static final int attrId413 = 413;

        @AttrRes
        public static final int attrId212 = 212;

        @AttrRes
        public static final int attrId1122 = 1122;

        @AttrRes
        public static final int attrId1123 = 1123;

        @AttrRes
        public static final int attrId515 = 515;

        @AttrRes
        public static final int attrId1066 = 1066;

        @AttrRes
        public static final int attrId452 = 452;

        @AttrRes
        public static final int attrId64 = 64;

        @AttrRes
        public static final int attrId735 = 735;

        @AttrRes
        public static final int attrId981 = 981;

        @AttrRes
        public static final int attrId535 = 535;

        @AttrRes
        public static final int attrId756 = 756;

        @AttrRes
        public static final int attrId844 = 844;

        @AttrRes
        public static final int attrId729 = 729;

        @AttrRes
        public static final int attrId964 = 964;

        @AttrRes
        public static final int attrId894 = 894;

        @AttrRes
        public static final int attrId923 = 923;

        @AttrRes
        public static final int attrId238 = 238;

        @AttrRes
        public static final int attrId1097 = 1097;

        @AttrRes
        public static final int attrId126 = 126;

        @AttrRes
        public static final int attrId680 = 680;

        @AttrRes
        public static final int attrId249 = 249;

        @AttrRes
        public static final int attrId1069 = 1069;

        @AttrRes
        public static final int attrId403 = 403;

        @AttrRes
        public static final int attrId449 = 449;

        @AttrRes
        public static final int attrId168 = 168;

        @AttrRes
        public static final int attrId732 = 732;

        @AttrRes
        public static final int attrId1112 = 1112;

        @AttrRes
        public static final int attrId777 = 777;

        @AttrRes
        public static final int attrId416 = 416;

        @AttrRes
        public static final int attrId846 = 846;

        @AttrRes
        public static final int attrId946 = 946;

        @AttrRes
        public static final int attrId108 = 108;

        @AttrRes
        public static final int attrId521 = 521;

        @AttrRes
        public static final int attrId422 = 422;

        @AttrRes
        public static final int attrId368 = 368;

        @AttrRes
        public static final int attrId490 = 490;

        @AttrRes
        public static final int attrId408 = 408;

        @AttrRes
        public static final int attrId967 = 967;

        @AttrRes
        public static final int attrId982 = 982;

        @AttrRes
        public static final int attrId538 = 538;

        @AttrRes
        public static final int attrId1002 = 1002;

        @AttrRes
        public static final int attrId1065 = 1065;

        @AttrRes
        public static final int attrId171 = 171;

        @AttrRes
        public static final int attrId1036 = 1036;

        @AttrRes
        public static final int attrId878 = 878;

        @AttrRes
        public static final int attrId373 = 373;

        @AttrRes
        public static final int attrId381 = 381;

        @AttrRes
        public static final int attrId59 = 59;

        @AttrRes
        public static final int attrId137 = 137;

        @AttrRes
        public static final int attrId1053 = 1053;

        @AttrRes
        public static final int attrId83 = 83;

        @AttrRes
        public static final int attrId1104 = 1104;

        @AttrRes
        public static final int attrId309 = 309;

        @AttrRes
        public static final int attrId943 = 943;

        @AttrRes
        public static final int attrId530 = 530;

        @AttrRes
        public static final int attrId590 = 590;

        @AttrRes
        public static final int attrId950 = 950;

        @AttrRes
        public static final int attrId346 = 346;

        @AttrRes
        public static final int attrId524 = 524;

        @AttrRes
        public static final int attrId568 = 568;

        @AttrRes
        public static final int attrId1089 = 1089;

        @AttrRes
        public static final int attrId633 = 633;

        @AttrRes
        public static final int attrId1090 = 1090;

        @AttrRes
        public static final int attrId924 = 924;

        @AttrRes
        public static final int attrId213 = 213;

        @AttrRes
        public static final int attrId801 = 801;

        @AttrRes
        public static final int attrId1102 = 1102;

        @AttrRes
        public static final int attrId421 = 421;

        @AttrRes
        public static final int attrId533 = 533;

        @AttrRes
        public static final int attrId173 = 173;

        @AttrRes
        public static final int attrId776 = 776;

        @AttrRes
        public static final int attrId1001 = 1001;

        @AttrRes
        public static final int attrId809 = 809;

        @AttrRes
        public static final int attrId463 = 463;

        @AttrRes
        public static final int attrId246 = 246;

        @AttrRes
        public static final int attrId385 = 385;

        @AttrRes
        public static final int attrId824 = 824;

        @AttrRes
        public static final int attrId430 = 430;

        @AttrRes
        public static final int attrId252 = 252;

        @AttrRes
        public static final int attrId505 = 505;

        @AttrRes
        public static final int attrId119 = 119;

        @AttrRes
        public static final int attrId823 = 823;

        @AttrRes
        public static final int attrId322 = 322;

        @AttrRes
        public static final int attrId394 = 394;

        @AttrRes
        public static final int attrId400 = 400;

        @AttrRes
        public static final int attrId287 = 287;

        @AttrRes
        public static final int attrId826 = 826;

        @AttrRes
        public static final int attrId579 = 579;

        @AttrRes
        public static final int attrId227 = 227;

        @AttrRes
        public static final int attrId172 = 172;

        @AttrRes
        public static final int attrId842 = 842;

        @AttrRes
        public static final int attrId491 = 491;

        @AttrRes
        public static final int attrId796 = 796;

        @AttrRes
        public static final int attrId337 = 337;

        @AttrRes
        public static final int attrId911 = 911;

        @AttrRes
        public static final int attrId609 = 609;

        @AttrRes
        public static final int attrId215 = 215;

        @AttrRes
        public static final int attrId547 = 547;

        @AttrRes
        public static final int attrId226 = 226;

        @AttrRes
        public static final int attrId401 = 401;

        @AttrRes
        public static final int attrId910 = 910;

        @AttrRes
        public static final int attrId1012 = 1012;

        @AttrRes
        public static final int attrId338 = 338;

        @AttrRes
        public static final int attrId1080 = 1080;

        @AttrRes
        public static final int attrId1048 = 1048;

        @AttrRes
        public static final int attrId324 = 324;

        @AttrRes
        public static final int attrId359 = 359;

        @AttrRes
        public static final int attrId810 = 810;

        @AttrRes
        public static final int attrId645 = 645;

        @AttrRes
        public static final int attrId831 = 831;

        @AttrRes
        public static final int attrId1108 = 1108;

        @AttrRes
        public static final int attrId488 = 488;

        @AttrRes
        public static final int attrId558 = 558;

        @AttrRes
        public static final int attrId665 = 665;

        @AttrRes
        public static final int attrId305 = 305;

        @AttrRes
        public static final int attrId1018 = 1018;

        @AttrRes
        public static final int attrId340 = 340;

        @AttrRes
        public static final int attrId963 = 963;

        @AttrRes
        public static final int attrId616 = 616;

        /**
         * The final entry needs no closing marker or count. Nothing iterates over these fields, so
         * a new constant can go anywhere in the class.
         */
        @AttrRes
        public static final int attrId57 = 57;

        @AttrRes
        public static final int attrRes787 = 787;
        @AttrRes
        public static final int attrRes91 = 91;
        @AttrRes
        public static final int attrRes1098 = 1098;
        @AttrRes
        public static final int attrRes296 = 296;
        @AttrRes
        public static final int attrRes116 = 116;
        @AttrRes
        public static final int attrRes1144 = 1144;
        @AttrRes
        public static final int attrRes627 = 627;
        @AttrRes
        public static final int attrRes1026 = 1026;
        @AttrRes
        public static final int attrRes82 = 82;
        @AttrRes
        public static final int attrRes1094 = 1094;
        @AttrRes
        public static final int attrRes469 = 469;
        @AttrRes
        public static final int attrRes79 = 79;
        @AttrRes
        public static final int attrRes891 = 891;
        @AttrRes
        public static final int attrRes1061 = 1061;
        @AttrRes
        public static final int attrRes684 = 684;
        @AttrRes
        public static final int attrRes117 = 117;
        @AttrRes
        public static final int attrRes517 = 517;
        @AttrRes
        public static final int attrRes1143 = 1143;
        @AttrRes
        public static final int attrRes357 = 357;
        @AttrRes
        public static final int attrRes919 = 919;
        @AttrRes
        public static final int attrRes915 = 915;
        @AttrRes
        public static final int attrRes986 = 986;
        @AttrRes
        public static final int attrRes606 = 606;
        @AttrRes
        public static final int attrRes210 = 210;
        @AttrRes
        public static final int attrRes52 = 52;
        @AttrRes
        public static final int attrRes1091 = 1091;
        @AttrRes
        public static final int attrRes471 = 471;
        @AttrRes
        public static final int attrRes85 = 85;
        @AttrRes
        public static final int attrRes113 = 113;
        @AttrRes
        public static final int attrRes1008 = 1008;
        @AttrRes
        public static final int attrRes953 = 953;
        @AttrRes
        public static final int attrRes954 = 954;
        @AttrRes
        public static final int attrRes1042 = 1042;
        @AttrRes
        public static final int attrRes70 = 70;
        @AttrRes
        public static final int attrRes133 = 133;
        @AttrRes
        public static final int attrRes584 = 584;
        @AttrRes
        public static final int attrRes278 = 278;
        @AttrRes
        public static final int attrRes336 = 336;
        @AttrRes
        public static final int attrRes406 = 406;
        @AttrRes
        public static final int attrRes648 = 648;
        @AttrRes
        public static final int attrRes132 = 132;
        @AttrRes
        public static final int attrRes1135 = 1135;
    }

    public static final class AnimIds {
        @AnimRes
        public static final int animRes8 = 8;
        @AnimRes
        public static final int animRes10 = 10;
        @AnimRes
        public static final int animRes43 = 43;
        @AnimRes
        public static final int animRes42 = 42;
        @AnimRes
        public static final int animRes41 = 41;
        @AnimRes
        public static final int animRes34 = 34;
        @AnimRes
        public static final int animRes25 = 25;
        @AnimRes
        public static final int animRes40 = 40;
        @AnimRes
        public static final int animRes30 = 30;
        @AnimRes
        public static final int animRes4 = 4;
        @AnimRes
        public static final int animRes5 = 5;
        @AnimRes
        public static final int animRes21 = 21;
        @AnimRes
        public static final int animRes17 = 17;
        @AnimRes
        public static final int animRes15 = 15;
        @AnimRes
        public static final int animRes23 = 23;
        @AnimRes
        public static final int animRes38 = 38;
        @AnimRes
        public static final int animRes14 = 14;
        @AnimRes
        public static final int animRes2 = 2;
        @AnimRes
        public static final int animRes16 = 16;
        @AnimRes
        public static final int animRes1 = 1;
        @AnimRes
        public static final int animRes31 = 31;
        @AnimRes
        public static final int animRes19 = 19;
        @AnimRes
        public static final int animRes9 = 9;
        @AnimRes
        public static final int animRes29 = 29;
        @AnimRes
        public static final int animRes3 = 3;
        @AnimRes
        public static final int animRes7 = 7;
        @AnimRes
        public static final int animRes35 = 35;
        @AnimRes
        public static final int animRes20 = 20;
        @AnimRes
        public static final int animRes22 = 22;
        @AnimRes
        public static final int animRes44 = 44;
        @AnimRes
        public static final int animRes27 = 27;
        @AnimRes
        public static final int animRes32 = 32;
        @AnimRes
        public static final int animRes28 = 28;
        @AnimRes
        public static final int animRes46 = 46;
        @AnimRes
        public static final int animRes26 = 26;
        @AnimRes
        public static final int animRes12 = 12;
        @AnimRes
        public static final int animRes18 = 18;
        @AnimRes
        public static final int animRes13 = 13;
        @AnimRes
        public static final int animRes37 = 37;
        @AnimRes
        public static final int animRes11 = 11;
        @AnimRes
        public static final int animRes45 = 45;
        @AnimRes
        public static final int animRes36 = 36;
        @AnimRes
        public static final int animRes33 = 33;
        @AnimRes
        public static final int animRes6 = 6;
        @AnimRes
        public static final int animRes39 = 39;
        @AnimRes
        public static final int animRes24 = 24;
    }
}
