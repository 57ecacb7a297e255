package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Holds no state of its own. Every value lives as a static field of the nested StyleableIds class,
 * so nothing here needs an instance.
 */
public final class ResourceIds {
	/**
	 * This class is static so callers can write ResourceIds.StyleableIds.attrN without an outer
	 * instance. Every field is a static final int with a constant initializer, which makes it a
	 * compile-time constant. javac copies the number into each class that reads it, so a changed
	 * value only takes effect in classes that are recompiled. The same property lets these fields
	 * serve as case labels in a switch.
	 */
	public static final class StyleableIds {
		@StyleableRes
		public static final int attr6541 = 6541;
		/**
		 * Each field's name ends in the very number it holds, so attr4951 is 4951. Nothing checks
		 * this, so when a value is added or changed, the name has to be kept in step by hand.
		 */
		@StyleableRes
		public static final int attr4951 = 4951;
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
	}
}
