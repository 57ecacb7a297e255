package unnamed;
import androidx.annotation.StyleableRes;

// Holds styleable resource id constants.
public final class ResourceIds {
  /**
   * Nested and static, so callers can write ResourceIds.StyleableIds.name without creating either
   * class. It holds only constants and keeps no state.
   */
  public static final class StyleableIds {
    @StyleableRes
    public static final int attr6541 = 6541;

    /**
     * Every name ends in the digits of its own value, so attr4951 holds 4951 and styleableId5368
     * holds 5368. Keep name and number in step when editing, so the name alone still tells the
     * value.
     */
    @StyleableRes
    public static final int attr4951 = 4951;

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

  }
}
