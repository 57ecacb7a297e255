package unnamed;
import androidx.annotation.DimenRes;

/**
 * Generated resource id constants.
 */
public final class ResourceIds {

    /**
     * Ids of dimension resources.
     */
    public static final class DimenIds {
        @DimenRes
        public static final int dimen1459 = 1459;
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
}
