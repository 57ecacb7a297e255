package unnamed;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds plain int constants in two nested groups, one for styleable attributes and one for styles.
 * Every field is static final with a literal value, so javac copies the number into each class
 * that reads it. Changing a value here does nothing for callers until they are recompiled as well.
 */
public final class ResourceIds {

    /**
     * Styleable attribute ids. Every value shown lies between 4944 and 6643, so none of them can
     * be confused with an id in StyleIds, whose values stay between 4191 and 4936. Keep the two
     * ranges apart when adding entries, because both groups are plain ints and the compiler will
     * not stop one being passed where the other is expected.
     */
    public static final class StyleableIds {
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
    }
}
