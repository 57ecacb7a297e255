package unnamed;
import androidx.annotation.DimenRes;

/**
 * Holder for integer resource ids, grouped by resource type in nested classes. Declared final so
 * it cannot be subclassed. Its members are static, so callers read them through the class name.
 */
public final class ResourceIds {

  /**
   * Every field here is public static final int with a literal initializer, which makes it a
   * compile-time constant. Java copies such a value into each class that references it. If a
   * number here changes, any class compiled against the old value keeps using the old number until
   * it is recompiled too. Because they are constants, these fields can also be used as switch case
   * labels and as annotation arguments.
   */
  public static final class DimenIds {
    @DimenRes
    public static final int dimen1459 = 1459;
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
  }
}
