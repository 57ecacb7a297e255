package unnamed;
import androidx.annotation.StyleableRes;

/** Constant styleable resource identifiers. */
public final class ResourceIds {
  /**
   * id constants for styleable attributes
   */
  public static final class StyleableIds {
    /**
     * Each value is a compile-time constant, so Java copies the number into every class that reads
     * it. A changed value takes effect elsewhere only once those classes are recompiled. Being
     * constants, these fields can also serve as switch case labels.
     */
    @StyleableRes
    public static final int attr6541 = 6541;

    /**
     * This field and the one above lack the "Id" infix that the rest use. Callers refer to them by
     * these exact names, so renaming either one means updating every reference.
     */
    @StyleableRes
    public static final int attr4951 = 4951;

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
  }
}
