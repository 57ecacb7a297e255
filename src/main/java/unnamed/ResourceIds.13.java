package unnamed;
import androidx.annotation.DimenRes;

/**
 * Holds integer constants grouped by resource kind. It is a final class with no members of its
 * own, so it serves only as a namespace for the nested group.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into each class that reads them, so changing a value has
     * no effect on code compiled elsewhere until that code is recompiled too. Because the values
     * are constants, they can also be used as case labels in a switch.
     */
    public static final class DimenIds {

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
    }
}
