package unnamed;
import androidx.annotation.AttrRes;

/**
 * Holds only compile-time int constants with no state or behaviour. Code reads them through the
 * nested class, so this outer class acts as a namespace.
 */
public final class ResourceIds {
    /**
     * Static nested class, so callers write ResourceIds.AttrIds.attrIdN with no outer instance.
     * Fields are not in numeric order, and nothing here depends on declaration order. Adding,
     * removing or reordering entries changes no other value.
     */
    public static final class AttrIds {
        /**
         * Every field is public static final and set from a literal, so each is a constant
         * expression. The compiler copies the number into every class that reads it. After
         * changing a value here, recompile all code that uses it, or that code keeps the old
         * number. Being constants, they can also serve as switch case labels. Two fields with the
         * same value used in one switch will not compile.
         */
        @AttrRes
        public static final int attrId48 = 48;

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
    }
}
