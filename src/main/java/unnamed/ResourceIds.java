package unnamed;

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
	}
}
