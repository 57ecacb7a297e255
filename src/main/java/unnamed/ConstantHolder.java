/*
 * Gathers shared constants in one interface and a set of nested interfaces, which callers reach by
 * qualified name or by implementing the interface. Two kinds of values sit side by side. The int
 * fields are set from literals, so they are compile-time constants copied into every class that
 * reads them. The String fields are filled at run time, by StringCrypt.decrypt or, for
 * pathSeparator, from File.separator. Each interface computes its String fields once, in
 * declaration order, when it is first initialized, and nested interfaces are separate classes that
 * initialize on their own. No methods are declared and no mutable state is held.
 */
package unnamed;

import java.io.File;

/**
 * Every field here and in the nested interfaces is implicitly public, static and final, so none
 * can be reassigned. Every nested interface is implicitly public and static. A class that
 * implements ConstantHolder sees the top-level fields and the nested interface names without
 * qualification.
 */
public interface ConstantHolder {
    /**
     * Runs while ConstantHolder is initialized, before pathSeparator is assigned. If
     * StringCrypt.decrypt throws here, the first access fails with ExceptionInInitializerError and
     * later accesses fail with NoClassDefFoundError, so even pathSeparator becomes unreadable.
     */
    String encodedStringTop1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    String encodedStringTop2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    /**
     * File.separator is set when File is initialized rather than written as a literal, so
     * pathSeparator is not a compile-time constant. It is read at run time, gives a forward slash
     * on Unix-like systems and a backslash on Windows, and cannot be used as a switch case label.
     */
    String pathSeparator = File.separator;

    /**
     * Reading either field of this nested interface initializes only ConstantsGroup01, so its two
     * decrypt calls run at that moment, not when the outer interface loads and not when any other
     * group is touched.
     */
    interface ConstantsGroup01 {
        String encodedStringC01x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC01x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    interface ConstantsGroup02 {
        String encodedStringC02x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC02x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    /**
     * The int constants here and in the groups below are constant expressions, so the compiler
     * copies their values into each class that reads them. Reading one does not initialize the
     * nested interface, and a changed value reaches callers only after they are recompiled.
     */
    interface ConstantsGroup03 {
        int intConstantC03x1 = 0x2;
        int intConstantC03x2 = 0x1;
    }

    interface ConstantsGroup04 {
        int intConstantC04x1 = 0x2;
        int intConstantC04x2 = 0x1;
        int intConstantC04x3 = 0x3;
    }

    interface ConstantsGroup05 {
        int intConstantC05x1 = 0x1;
    }

    interface ConstantsGroup06 {
        int intConstantC06x1 = 0x2;
        int intConstantC06x2 = 0x1;
        int intConstantC06x3 = 0x3;
    }

    /**
     * The seven values are pairwise distinct: 1 through 6 plus 9, with 7 and 8 unused. All of them
     * can therefore appear as case labels in one switch without a duplicate-label compile error.
     */
    interface ConstantsGroup07 {
        int intConstantC07x1 = 0x4;
        int intConstantC07x2 = 0x5;
        int intConstantC07x3 = 0x2;
        int intConstantC07x4 = 0x1;
        int intConstantC07x5 = 0x3;
        int intConstantC07x6 = 0x9;
        int intConstantC07x7 = 0x6;
    }

    /**
     * 0xC is 12, so this group spans 1 to 12 with gaps at 5 through 7 and 9 through 11. Nothing in
     * the interface checks a value against that range.
     */
    interface ConstantsGroup08 {
        int intConstantC08x1 = 0x4;
        int intConstantC08x2 = 0x8;
        int intConstantC08x3 = 0x2;
        int intConstantC08x4 = 0x1;
        int intConstantC08x5 = 0x3;
        int intConstantC08x6 = 0xC;
    }

    interface ConstantsGroup09 {
        int intConstantC09x1 = 0x4;
        int intConstantC09x2 = 0x5;
        int intConstantC09x3 = 0x2;
        int intConstantC09x4 = 0x1;
        int intConstantC09x5 = 0x3;
        int intConstantC09x6 = 0xC;
        int intConstantC09x7 = 0x6;
    }

    interface ConstantsGroup10 {
        int intConstantC10x1 = 0x4;
        int intConstantC10x2 = 0x9;
        int intConstantC10x3 = 0x2;
        int intConstantC10x4 = 0x1;
        int intConstantC10x5 = 0x3;
        int intConstantC10x6 = 0x8;
        int intConstantC10x7 = 0xA;
    }

    interface ConstantsGroup11 {
        int intConstantC11x1 = 0x2;
        int intConstantC11x2 = 0x1;
        int intConstantC11x3 = 0x4;
    }

    interface ConstantsGroup12 {
        int intConstantC12x1 = 0x8;
        int intConstantC12x2 = 0x9;
        int intConstantC12x3 = 0x2;
        int intConstantC12x4 = 0x1;
        int intConstantC12x5 = 0x4;
        int intConstantC12x6 = 0xC;
    }

    /**
     * The deprecated field holds -1, the only negative int constant in the file. Referencing it
     * makes the compiler emit a deprecation warning, but its value is still inlined like the
     * others.
     */
    interface ConstantsGroup13 {
        int intConstantC13x1 = 0x2;
        int intConstantC13x2 = 0x4;
        @Deprecated int intConstantC13x3 = -1;
        int intConstantC13x4 = 0x1;
        int intConstantC13x5 = 0x5;
        int intConstantC13x6 = 0x3;
        int intConstantC13x7 = 0x6;
    }

    interface ConstantsGroup14 {
        int intConstantC14x1 = 0x5;
        int intConstantC14x2 = 0x8;
        int intConstantC14x3 = 0x2;
        int intConstantC14x4 = 0x1;
        int intConstantC14x5 = 0x4;
        int intConstantC14x6 = 0xC;
        int intConstantC14x7 = 0x9;
    }

    interface ConstantsGroup15 {
        int intConstantC15x1 = 0x6;
        int intConstantC15x2 = 0x1;
        int intConstantC15x3 = 0x8;
    }

    interface ConstantsGroup16 {
        int intConstantC16x1 = 0x2;
        int intConstantC16x2 = 0x1;
        int intConstantC16x3 = 0x4;
    }

    interface ConstantsGroup17 {
        int intConstantC17x1 = 0x4;
        int intConstantC17x2 = 0x5;
        int intConstantC17x3 = 0x2;
        int intConstantC17x4 = 0x1;
        int intConstantC17x5 = 0x3;
        int intConstantC17x6 = 0x7;
        int intConstantC17x7 = 0x6;
    }

    /**
     * These Strings come from a method call, so unlike the int groups they are not compile-time
     * constants. Readers fetch them at run time and pick up a changed StringCrypt result without
     * being recompiled.
     */
    interface ConstantsGroup18 {
        String encodedStringC18x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC18x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC18x3 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC18x4 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    interface ConstantsGroup19 {
        String encodedStringC19x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC19x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC19x3 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    interface ConstantsGroup20 {
        int intConstantC20x1 = 0x4;
        int intConstantC20x2 = 0x2;
        int intConstantC20x3 = 0x1;
        int intConstantC20x4 = 0x3;
    }

    /**
     * This group holds the only int constant equal to zero in the file. Zero is also the default
     * of an unassigned int field or a new int array element, so a comparison against it cannot
     * tell a set value from an untouched one.
     */
    interface ConstantsGroup21 {
        int intConstantC21x1 = 0x1;
        int intConstantC21x2 = 0x0;
    }

    interface ConstantsGroup22 {
        int intConstantC22x1 = 0x5;
        int intConstantC22x2 = 0x6;
        int intConstantC22x3 = 0x3;
        int intConstantC22x4 = 0x1;
        int intConstantC22x5 = 0x4;
        int intConstantC22x6 = 0x8;
    }

    /**
     * ConstantsGroup05, ConstantsGroup23 and ConstantsGroup24 each hold a single constant equal to
     * 1. Because the compiler inlines them, the compiled comparison is the same whichever name the
     * source used.
     */
    interface ConstantsGroup23 {
        int intConstantC23x1 = 0x1;
    }

    interface ConstantsGroup24 {
        int intConstantC24x1 = 0x1;
    }

    interface ConstantsGroup25 {
        int intConstantC25x1 = 0x4;
        int intConstantC25x2 = 0x2;
        int intConstantC25x3 = 0x1;
        int intConstantC25x4 = 0x3;
    }

    interface ConstantsGroup26 {
        int intConstantC26x1 = 0x4;
        int intConstantC26x2 = 0x5;
        int intConstantC26x3 = 0x2;
        int intConstantC26x4 = 0x1;
        int intConstantC26x5 = 0x3;
        int intConstantC26x6 = 0x7;
        int intConstantC26x7 = 0x6;
    }

    interface ConstantsGroup27 {
        int intConstantC27x1 = 0x4;
        int intConstantC27x2 = 0x2;
        int intConstantC27x3 = 0x1;
        int intConstantC27x4 = 0x3;
    }

    interface ConstantsGroup28 {
        int intConstantC28x1 = 0x4;
        int intConstantC28x2 = 0x5;
        int intConstantC28x3 = 0x2;
        int intConstantC28x4 = 0x1;
        int intConstantC28x5 = 0x3;
        int intConstantC28x6 = 0x6;
    }

    interface ConstantsGroup29 {
        int intConstantC29x1 = 0x4;
        int intConstantC29x2 = 0x2;
        int intConstantC29x3 = 0x1;
        int intConstantC29x4 = 0x3;
    }

    /**
     * Twelve distinct values from 1 to 13, with 8 absent. As in the other groups, declaration
     * order does not follow numeric order, so nothing should rely on field order to rank the
     * values.
     */
    interface ConstantsGroup30 {
        int intConstantC30x1 = 0x9;
        int intConstantC30x2 = 0xB;
        int intConstantC30x3 = 0x4;
        int intConstantC30x4 = 0x5;
        int intConstantC30x5 = 0x2;
        int intConstantC30x6 = 0x1;
        int intConstantC30x7 = 0xA;
        int intConstantC30x8 = 0x3;
        int intConstantC30x9 = 0x7;
        int intConstantC30x10 = 0xD;
        int intConstantC30x11 = 0xC;
        int intConstantC30x12 = 0x6;
    }

    interface ConstantsGroup31 {
        int intConstantC31x1 = 0x2;
        int intConstantC31x2 = 0x1;
        int intConstantC31x3 = 0x3;
    }

    interface ConstantsGroup32 {
        int intConstantC32x1 = 0x4;
        int intConstantC32x2 = 0x5;
        int intConstantC32x3 = 0x2;
        int intConstantC32x4 = 0x1;
        int intConstantC32x5 = 0x3;
        int intConstantC32x6 = 0x6;
        int intConstantC32x7 = 0x7;
    }

    interface ConstantsGroup33 {
        int intConstantC33x1 = 0x4;
        int intConstantC33x2 = 0x5;
        int intConstantC33x3 = 0x2;
        int intConstantC33x4 = 0x1;
        int intConstantC33x5 = 0x3;
        int intConstantC33x6 = 0x6;
    }

    interface ConstantsGroup34 {
        int intConstantC34x1 = 0x4;
        int intConstantC34x2 = 0x5;
        int intConstantC34x3 = 0x2;
        int intConstantC34x4 = 0x1;
        int intConstantC34x5 = 0x3;
        int intConstantC34x6 = 0x6;
    }

    interface ConstantsGroup35 {
        int intConstantC35x1 = 0x4;
        int intConstantC35x2 = 0x5;
        int intConstantC35x3 = 0x2;
        int intConstantC35x4 = 0x1;
        int intConstantC35x5 = 0x3;
        int intConstantC35x6 = 0x6;
    }

    interface ConstantsGroup36 {
        int intConstantC36x1 = 0x2;
        int intConstantC36x2 = 0x1;
        int intConstantC36x3 = 0x3;
    }

    interface ConstantsGroup37 {
        int intConstantC37x1 = 0x2;
        int intConstantC37x2 = 0x1;
    }

    interface ConstantsGroup38 {
        int intConstantC38x1 = 0x4;
        int intConstantC38x2 = 0x5;
        int intConstantC38x3 = 0x2;
        int intConstantC38x4 = 0x1;
        int intConstantC38x5 = 0x3;
    }

    /**
     * Three fields are deprecated and, unlike the rest, written in decimal. intConstantC39x4 and
     * intConstantC39x12 both equal 5, so a switch that lists both names fails to compile, and a
     * value of 5 cannot show which name produced it.
     */
    interface ConstantsGroup39 {
        @Deprecated int intConstantC39x1 = 7;
        int intConstantC39x2 = 0x9;
        int intConstantC39x3 = 0x4;
        @Deprecated int intConstantC39x4 = 5;
        int intConstantC39x5 = 0x2;
        int intConstantC39x6 = 0x1;
        int intConstantC39x7 = 0x8;
        @Deprecated int intConstantC39x8 = 3;
        int intConstantC39x9 = 0x6;
        int intConstantC39x10 = 0xB;
        int intConstantC39x11 = 0xA;
        int intConstantC39x12 = 0x5;
    }

    /**
     * Fifteen distinct values ranging from 2 to 18 (0x12); 1, 16 and 17 do not appear. The two
     * deprecated members, 9 and 7, still fall inside that range and are not reused by any
     * non-deprecated field in the group.
     */
    interface ConstantsGroup40 {
        int intConstantC40x1 = 0x8;
        int intConstantC40x2 = 0xB;
        int intConstantC40x3 = 0x4;
        int intConstantC40x4 = 0x5;
        int intConstantC40x5 = 0x12;
        int intConstantC40x6 = 0xF;
        int intConstantC40x7 = 0x3;
        int intConstantC40x8 = 0x2;
        int intConstantC40x9 = 0xA;
        @Deprecated int intConstantC40x10 = 9;
        @Deprecated int intConstantC40x11 = 7;
        int intConstantC40x12 = 0xD;
        int intConstantC40x13 = 0xE;
        int intConstantC40x14 = 0xC;
        int intConstantC40x15 = 0x6;
    }

    /**
     * Nineteen distinct values between 1 and 29 (0x1D), the largest int constant in the file. An
     * array indexed directly by these values would need at least 30 slots, for indexes 0 through
     * 29.
     */
    interface ConstantsGroup41 {
        int intConstantC41x1 = 0x8;
        int intConstantC41x2 = 0xF;
        int intConstantC41x3 = 0x5;
        int intConstantC41x4 = 0x6;
        int intConstantC41x5 = 0x19;
        int intConstantC41x6 = 0x17;
        int intConstantC41x7 = 0x15;
        int intConstantC41x8 = 0x2;
        int intConstantC41x9 = 0x1A;
        int intConstantC41x10 = 0x1;
        int intConstantC41x11 = 0x1D;
        int intConstantC41x12 = 0xC;
        int intConstantC41x13 = 0x4;
        int intConstantC41x14 = 0x16;
        int intConstantC41x15 = 0x11;
        int intConstantC41x16 = 0x1B;
        int intConstantC41x17 = 0x14;
        int intConstantC41x18 = 0x10;
        int intConstantC41x19 = 0x7;
    }

    /**
     * Twelve distinct values from 3 to 23. The run from 3 to 13 is unbroken except for 4, and 22
     * (0x16) and 23 (0x17) stand apart from it.
     */
    interface ConstantsGroup42 {
        int intConstantC42x1 = 0xA;
        int intConstantC42x2 = 0xC;
        int intConstantC42x3 = 0x7;
        int intConstantC42x4 = 0x8;
        int intConstantC42x5 = 0x5;
        int intConstantC42x6 = 0x3;
        int intConstantC42x7 = 0xB;
        int intConstantC42x8 = 0x6;
        int intConstantC42x9 = 0x9;
        int intConstantC42x10 = 0x17;
        int intConstantC42x11 = 0xD;
        int intConstantC42x12 = 0x16;
    }

    /**
     * The first read of any field here runs all twenty-six decrypt calls in declaration order,
     * including the one for the deprecated field. A single access pays for every call, and a
     * failure in any one leaves the whole group unusable.
     */
    interface ConstantsGroup43 {
        String encodedStringC43x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        @Deprecated String encodedStringC43x3 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x4 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x5 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x6 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x7 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x8 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x9 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x10 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x11 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x12 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x13 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x14 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x15 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x16 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x17 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x18 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x19 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x20 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x21 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x22 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x23 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x24 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x25 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC43x26 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    /**
     * Initialized independently of ConstantsGroup43 and ConstantsGroup45, so its two decrypt calls
     * run only when one of these two fields is first read.
     */
    interface ConstantsGroup44 {
        String encodedStringC44x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC44x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    interface ConstantsGroup45 {
        String encodedStringC45x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC45x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }

    /**
     * Eighteen String fields computed together on first access to this interface. Reading one of
     * them does not run decrypt for any other group, and a failure here leaves the other String
     * groups unaffected.
     */
    interface ConstantsGroup46 {
        String encodedStringC46x1 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x2 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x3 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x4 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x5 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x6 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x7 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x8 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x9 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x10 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x11 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x12 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x13 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x14 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x15 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x16 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x17 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
        String encodedStringC46x18 = StringCrypt.decrypt(new byte[] {}, new byte[]{});
    }
}
