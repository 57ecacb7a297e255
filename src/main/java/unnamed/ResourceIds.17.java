package unnamed;
import androidx.annotation.AttrRes;

/**
 * Holds attribute resource ids as plain int constants. Because the class is final it cannot be
 * subclassed, and every field is static, so the ids are read through the class name and no
 * instance is needed to reach them.
 */
public final class ResourceIds {

    /**
     * Each field here is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies the value into every class that reads it instead of
     * loading it from here at run time. After changing a value, recompile every user, or old
     * copies of the number stay in classes built earlier. Being constants, these fields may also
     * be used as case labels in a switch.
     */
    public static final class AttrIds {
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
        public static final int attrId48 = 48;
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
    }
}
