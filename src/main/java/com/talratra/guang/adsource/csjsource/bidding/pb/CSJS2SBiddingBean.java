/*
 * Defines two protocol-buffer message types, Req and Resp, each with a Builder and a read-only
 * interface, on top of the protobuf Java runtime for parsing, serialization, equality and hashing.
 * Req holds a repeated string list and a token string, and the token must be present for
 * isInitialized to pass. Resp holds a status code, a reason, desc, price, adm and two repeated
 * string lists, and none of them is required. Both types read their reflective metadata from one
 * static file descriptor: Req from its first message type and Resp from its second. Data enters a
 * message only through a Builder or a parse method, and a built message stays unchanged
 * afterwards.
 */
package com.talratra.guang.adsource.csjsource.bidding.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

/**
 * Holder type with a private constructor, so it is never instantiated. It only carries the shared
 * descriptor statics and the nested message, builder and interface types.
 */
public final class CSJS2SBiddingBean {
    /**
     * Static initializers run in textual order, so this field must be assigned before the
     * descriptor fields below call getDescriptor(). Moving it lower would make those calls see
     * null.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(
                    new String[]{},
                    new Descriptors.FileDescriptor[]{
                    }
            );
    /**
     * Req takes index 0 of the file's message types and Resp takes index 1. Swapping the indexes
     * would make each class reflect over the other's fields.
     */
    private static final Descriptors.Descriptor internal_static_Req_descriptor = getDescriptor()
            .getMessageTypes()
            .get(0);
    /**
     * Completed lazily: internalGetFieldAccessorTable calls ensureFieldAccessorsInitialized with
     * the Req and Req.Builder classes before any reflective getField or setField call uses the
     * table.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Req_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            CSJS2SBiddingBean.internal_static_Req_descriptor,
            new String[]{}
    );
    private static final Descriptors.Descriptor internal_static_Resp_descriptor = getDescriptor()
            .getMessageTypes()
            .get(1);
    /**
     * Resp's counterpart of the Req table, completed the same way on first reflective use through
     * internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Resp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            CSJS2SBiddingBean.internal_static_Resp_descriptor,
            new String[]{}
    );

    private CSJS2SBiddingBean() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast selects the ExtensionRegistryLite overload instead of recursing into this one. That
     * overload has an empty body, so registering with either registry adds nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionregistry) {
        CSJS2SBiddingBean.registerAllExtensions((ExtensionRegistryLite) extensionregistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionregistrylite) {
    }

    /**
     * Seven fields: fields 1 to 5 are singular, with presence tracked in bitField0_, and fields 6
     * and 7 are repeated string lists. Instances come only from the parsing constructor, the
     * no-arg constructor or Builder.buildPartial. No public method changes a field value
     * afterwards, although the string getters may swap a cached value between its String and
     * ByteString forms.
     */
    public static final class Resp extends GeneratedMessageV3 implements RespOrBuilder {
        /**
         * These are the wire field numbers. A tag read by the parsing constructor is the field
         * number times eight plus the wire type. Example: field 5 with length-delimited type 2
         * gives 5*8+2 = 42.
         */
        public static final int ADM_FIELD_NUMBER = 5;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int LOSSNOTICEURL_FIELD_NUMBER = 7;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int REASON_FIELD_NUMBER = 2;
        public static final int STATUSCODE_FIELD_NUMBER = 1;
        public static final int WINNOTICEURL_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message returned by getDefaultInstance. toBuilder and Builder.mergeFrom
         * compare against it by identity to take shortcuts, so it must remain the single default
         * object.
         */
        private static final Resp DEFAULT_INSTANCE = new Resp();
        @Deprecated
        public static final Parser<Resp> PARSER = new AbstractParser<Resp>() {
            @Override
            public CSJS2SBiddingBean.Resp parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                return new Resp(codedinputstream, extensionregistrylite);
            }
        };
        /**
         * Cached result of isInitialized: -1 means not yet computed, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds either a String or the raw ByteString read from the wire. It is volatile, so a
         * converted form stored by a getter on one thread becomes visible to other threads.
         */
        private volatile Object desc_;
        private volatile Object adm_;
        /**
         * These lists are unmodifiable in a built message. The parsing constructor freezes any
         * list it filled, and buildPartial hands over either a frozen view or the shared empty
         * list.
         */
        private LazyStringList winNoticeUrl_;
        private LazyStringList lossNoticeUrl_;
        /**
         * Presence bits for the singular fields: 1 statusCode, 2 reason, 4 desc, 8 price, 16 adm.
         * The repeated fields have no bit here; whether they are present is just whether their
         * list is non-empty.
         */
        private int bitField0_;
        private double price_;
        private int reason_;
        private long statusCode_;

        /**
         * Used by buildPartial, which then assigns the fields directly. memoizedIsInitialized
         * starts at -1 so that the first isInitialized call computes the value.
         */
        private Resp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every field starts at its default, the lists start as the shared empty list, and no
         * presence bit is set.
         */
        private Resp() {
            this.memoizedIsInitialized = -1;
            this.desc_ = "";
            this.adm_ = "";
            this.winNoticeUrl_ = LazyStringArrayList.EMPTY;
            this.lossNoticeUrl_ = LazyStringArrayList.EMPTY;
        }

        /**
         * Reads tags until it gets tag 0 (end of input) or parseUnknownField returns false, and
         * sends each known tag to its field. A singular field that appears twice keeps the last
         * value; a repeated field appends each occurrence. The local i records which lists were
         * replaced with fresh mutable lists during this parse.
         */
        private Resp(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            this();
            // A null registry fails with NullPointerException before any input is read.
            Objects.requireNonNull(extensionregistrylite);
            com.google.protobuf.UnknownFieldSet.Builder unknownfieldset_builder = UnknownFieldSet.newBuilder();
            boolean flag = false;
            int i = 0;

            try {
                while (!flag) {
                    int j = codedinputstream.readTag();
                    if (j != 0) {
                        // Tag 8 is field 1 as a varint (1*8+0). readInt64 accepts the full signed
                        // 64-bit range, and a negative value takes ten bytes on the wire.
                        if (j == 8) {
                            this.bitField0_ |= 1;
                            this.statusCode_ = codedinputstream.readInt64();
                        } else if (j == 16) {
                            this.bitField0_ |= 2;
                            this.reason_ = codedinputstream.readInt32();
                        } else if (j == 26) {
                            // String fields are stored as raw bytes with no UTF-8 check here.
                            // Decoding waits until getDesc or getAdm is called.
                            ByteString bytestring = codedinputstream.readBytes();
                            this.bitField0_ |= 4;
                            this.desc_ = bytestring;
                        } else if (j == 33) {
                            this.bitField0_ |= 8;
                            this.price_ = codedinputstream.readDouble();
                        } else if (j == 42) {
                            ByteString bytestring = codedinputstream.readBytes();
                            this.bitField0_ |= 16;
                            this.adm_ = bytestring;
                        } else if (j == 50) {
                            ByteString bytestring = codedinputstream.readBytes();
                            // The first element replaces the shared empty list with a fresh
                            // mutable one. Bit 32 in i then makes later elements append to that
                            // same list instead of starting a new one.
                            if ((i & 32) == 0) {
                                this.winNoticeUrl_ = new LazyStringArrayList();
                                i |= 32;
                            }

                            this.winNoticeUrl_.add(bytestring);
                        } else if (j == 58) {
                            ByteString bytestring = codedinputstream.readBytes();
                            if ((i & 64) == 0) {
                                this.lossNoticeUrl_ = new LazyStringArrayList();
                                i |= 64;
                            }

                            this.lossNoticeUrl_.add(bytestring);
                        } else if (!this.parseUnknownField(codedinputstream, unknownfieldset_builder, extensionregistrylite, j)) {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                }
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                // The partly filled message is attached to the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw invalidprotocolbufferexception.setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                // Other I/O failures are wrapped the same way, so every parse failure leaves here
                // as InvalidProtocolBufferException carrying the unfinished message.
                throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike. Lists built here are frozen and the
                // unknown fields are sealed, so even the unfinished message attached to an
                // exception cannot be changed afterwards.
                if ((i & 32) != 0) {
                    this.winNoticeUrl_ = this.winNoticeUrl_.getUnmodifiableView();
                }

                if ((i & 64) != 0) {
                    this.lossNoticeUrl_ = this.lossNoticeUrl_.getUnmodifiableView();
                }

                this.unknownFields = unknownfieldset_builder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CSJS2SBiddingBean.internal_static_Resp_descriptor;
        }

        public static CSJS2SBiddingBean.Resp.Builder newBuilder() {
            // Goes through toBuilder on the default instance, which returns a blank Builder
            // without running mergeFrom.
            return CSJS2SBiddingBean.Resp.DEFAULT_INSTANCE.toBuilder();
        }

        public static CSJS2SBiddingBean.Resp.Builder newBuilder(CSJS2SBiddingBean.Resp csjs2sbiddingbean_resp) {
            // Copies the given message into a fresh builder. Singular fields set in it carry over,
            // and its list elements are adopted.
            return CSJS2SBiddingBean.Resp.DEFAULT_INSTANCE.toBuilder().mergeFrom(csjs2sbiddingbean_resp);
        }

        public static CSJS2SBiddingBean.Resp getDefaultInstance() {
            return CSJS2SBiddingBean.Resp.DEFAULT_INSTANCE;
        }

        public static CSJS2SBiddingBean.Resp parseDelimitedFrom(InputStream inputstream) throws IOException {
            // Reads a varint length prefix, then exactly that many bytes as one message. If the
            // stream is already at end of input, it returns null.
            return GeneratedMessageV3.parseDelimitedWithIOException(CSJS2SBiddingBean.Resp.PARSER, inputstream);
        }

        public static CSJS2SBiddingBean.Resp parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(CSJS2SBiddingBean.Resp.PARSER, inputstream, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
            // The ByteBuffer, ByteString and byte-array overloads go straight to PARSER. PARSER
            // throws InvalidProtocolBufferException for malformed input and for a message that
            // fails isInitialized, which never happens for Resp.
            return CSJS2SBiddingBean.Resp.PARSER.parseFrom(bytebuffer);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Resp.PARSER.parseFrom(bytebuffer, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Resp.PARSER.parseFrom(bytestring);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Resp.PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(CodedInputStream codedinputstream) throws IOException {
            // The CodedInputStream and InputStream overloads go through parseWithIOException,
            // which rethrows a wrapped I/O error as the underlying IOException.
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Resp.PARSER, codedinputstream);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Resp.PARSER, codedinputstream, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Resp.PARSER, inputstream);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Resp.PARSER, inputstream, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Resp.PARSER.parseFrom(bytes);
        }

        public static CSJS2SBiddingBean.Resp parseFrom(byte[] bytes, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Resp.PARSER.parseFrom(bytes, extensionregistrylite);
        }

        public static Parser<CSJS2SBiddingBean.Resp> parser() {
            return CSJS2SBiddingBean.Resp.PARSER;
        }

        /**
         * Equal when each singular field has the same presence and, where present, the same value;
         * the two lists match element by element in order; and the unknown fields match. An
         * argument that is not a Resp is handed to the superclass comparison.
         */
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof CSJS2SBiddingBean.Resp)) {
                return super.equals(object);
            } else {
                CSJS2SBiddingBean.Resp csjs2sbiddingbean_resp = (CSJS2SBiddingBean.Resp) object;
                boolean flag = this.hasStatusCode() == csjs2sbiddingbean_resp.hasStatusCode();
                if (flag) {
                    // Presence already matched at this point, so an unset field counts as equal
                    // without comparing its stored value.
                    flag = !this.hasStatusCode() ? true : this.getStatusCode() == csjs2sbiddingbean_resp.getStatusCode();
                }

                flag = flag && this.hasReason() == csjs2sbiddingbean_resp.hasReason();
                if (flag) {
                    flag = !this.hasReason() ? true : this.getReason() == csjs2sbiddingbean_resp.getReason();
                }

                flag = flag && this.hasDesc() == csjs2sbiddingbean_resp.hasDesc();
                if (flag) {
                    flag = !this.hasDesc() ? true : this.getDesc().equals(csjs2sbiddingbean_resp.getDesc());
                }

                flag = flag && this.hasPrice() == csjs2sbiddingbean_resp.hasPrice();
                if (flag) {
                    // Comparing bit patterns makes NaN equal to NaN and tells 0.0 apart from -0.0,
                    // unlike ==. hashCode uses the same bits, so equals and hashCode stay
                    // consistent.
                    flag = !this.hasPrice() ? true : Double.doubleToLongBits(this.getPrice()) == Double.doubleToLongBits(csjs2sbiddingbean_resp.getPrice());
                }

                flag = flag && this.hasAdm() == csjs2sbiddingbean_resp.hasAdm();
                if (flag) {
                    flag = !this.hasAdm() ? true : this.getAdm().equals(csjs2sbiddingbean_resp.getAdm());
                }

                // Lists compare as ordered sequences of strings, so order and duplicates both
                // matter.
                flag = flag && this.getWinNoticeUrlList().equals(csjs2sbiddingbean_resp.getWinNoticeUrlList());
                flag = flag && this.getLossNoticeUrlList().equals(csjs2sbiddingbean_resp.getLossNoticeUrlList());
                flag = flag && this.unknownFields.equals(csjs2sbiddingbean_resp.unknownFields);
                return flag;
            }
        }

        /**
         * When the field holds raw bytes, they are decoded on every call until they turn out to be
         * valid UTF-8; only then is the String cached in their place. Invalid sequences decode
         * with replacement characters and are never cached, so getAdmBytes still returns the
         * original bytes.
         */
        public String getAdm() {
            Object object = this.adm_;
            if (object instanceof String) {
                return (String) object;
            } else {
                ByteString bytestring = (ByteString) object;
                String s = bytestring.toStringUtf8();
                if (bytestring.isValidUtf8()) {
                    this.adm_ = s;
                }

                return s;
            }
        }

        /**
         * The reverse of getAdm: a String value is encoded once and the ByteString is cached in
         * its place. Alternating between getAdm and getAdmBytes therefore converts the value back
         * and forth each time.
         */
        public ByteString getAdmBytes() {
            Object object = this.adm_;
            if (object instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) object);
                this.adm_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) object;
            }
        }

        /**
         * Same decode-and-cache rules as getAdm, applied to desc_.
         */
        public String getDesc() {
            Object object = this.desc_;
            if (object instanceof String) {
                return (String) object;
            } else {
                ByteString bytestring = (ByteString) object;
                String s = bytestring.toStringUtf8();
                if (bytestring.isValidUtf8()) {
                    this.desc_ = s;
                }

                return s;
            }
        }

        /**
         * Same encode-and-cache rule as getAdmBytes, applied to desc_.
         */
        public ByteString getDescBytes() {
            Object object = this.desc_;
            if (object instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) object);
                this.desc_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) object;
            }
        }

        @Override
        public CSJS2SBiddingBean.Resp getDefaultInstanceForType() {
            return CSJS2SBiddingBean.Resp.DEFAULT_INSTANCE;
        }

        public String getLossNoticeUrl(int i) {
            // get decodes a stored ByteString element into a String. An index outside 0 to
            // getLossNoticeUrlCount()-1 throws IndexOutOfBoundsException.
            return (String) this.lossNoticeUrl_.get(i);
        }

        public ByteString getLossNoticeUrlBytes(int i) {
            // Returns the element as bytes, encoding a stored String when needed.
            return this.lossNoticeUrl_.getByteString(i);
        }

        public int getLossNoticeUrlCount() {
            return this.lossNoticeUrl_.size();
        }

        public ProtocolStringList getLossNoticeUrlList() {
            // Returns the message's own list, which is unmodifiable, so callers cannot change the
            // message through it.
            return this.lossNoticeUrl_;
        }

        @Override
        public Parser<CSJS2SBiddingBean.Resp> getParserForType() {
            return CSJS2SBiddingBean.Resp.PARSER;
        }

        public double getPrice() {
            // Returns 0.0 when the field is unset; use hasPrice to tell an unset price from an
            // explicit zero.
            return this.price_;
        }

        public int getReason() {
            return this.reason_;
        }

        /**
         * Byte count that writeTo will produce. It is computed once and cached in memoizedSize,
         * where -1 means not yet computed. Each singular field counts only when its presence bit
         * is set, and its count includes a one-byte tag.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            } else {
                int j;
                if ((this.bitField0_ & 1) != 0) {
                    j = 0 + CodedOutputStream.computeInt64Size(1, this.statusCode_);
                } else {
                    j = 0;
                }

                if ((this.bitField0_ & 2) != 0) {
                    j += CodedOutputStream.computeInt32Size(2, this.reason_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    j += GeneratedMessageV3.computeStringSize(3, this.desc_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    j += CodedOutputStream.computeDoubleSize(4, this.price_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    j += GeneratedMessageV3.computeStringSize(5, this.adm_);
                }

                // For each list, k sums every element's length prefix plus its bytes. One tag byte
                // per element is then added, because field numbers 6 and 7 fit in a single tag
                // byte. Example: elements "ab" and "cde" give (1+2)+(1+3) = 7, plus 2 tag bytes,
                // for 9.
                int k = 0;
                for (int l = 0; l < this.winNoticeUrl_.size(); ++l) {
                    k += GeneratedMessageV3.computeStringSizeNoTag(this.winNoticeUrl_.getRaw(l));
                }

                j = j + k + this.getWinNoticeUrlList().size() * 1;
                k = 0;

                for (int l = 0; l < this.lossNoticeUrl_.size(); ++l) {
                    k += GeneratedMessageV3.computeStringSizeNoTag(this.lossNoticeUrl_.getRaw(l));
                }

                // Unknown fields are included so that the total matches what writeTo emits after
                // the known fields.
                j = j + k + this.getLossNoticeUrlList().size() * 1 + this.unknownFields.getSerializedSize();
                // Caching the size is sound only because a built message does not change.
                this.memoizedSize = j;
                return j;
            }
        }

        public long getStatusCode() {
            // Returns 0 when the field is unset; hasStatusCode tells the two cases apart.
            return this.statusCode_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getWinNoticeUrl(int i) {
            // Decodes a stored ByteString element on access. The index must lie within 0 to
            // getWinNoticeUrlCount()-1.
            return (String) this.winNoticeUrl_.get(i);
        }

        public ByteString getWinNoticeUrlBytes(int i) {
            return this.winNoticeUrl_.getByteString(i);
        }

        public int getWinNoticeUrlCount() {
            return this.winNoticeUrl_.size();
        }

        public ProtocolStringList getWinNoticeUrlList() {
            // Same as getLossNoticeUrlList: the message's own unmodifiable list.
            return this.winNoticeUrl_;
        }

        public boolean hasAdm() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasDesc() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasPrice() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean hasReason() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasStatusCode() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Starts from 779 plus the descriptor's hash. For each present field it steps j = (j*37 +
         * fieldNumber)*53 + valueHash, then folds in the unknown fields as j*29 + their hash. A
         * result of 0 looks the same as not yet computed, so it is recomputed on every call.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                int j = 779 + getDescriptor().hashCode();
                if (this.hasStatusCode()) {
                    j = (j * 37 + 1) * 53 + Internal.hashLong(this.getStatusCode());
                }

                if (this.hasReason()) {
                    j = (j * 37 + 2) * 53 + this.getReason();
                }

                if (this.hasDesc()) {
                    j = (j * 37 + 3) * 53 + this.getDesc().hashCode();
                }

                if (this.hasPrice()) {
                    j = (j * 37 + 4) * 53 + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
                }

                if (this.hasAdm()) {
                    j = (j * 37 + 5) * 53 + this.getAdm().hashCode();
                }

                // Each list contributes only when non-empty, which matches equals treating two
                // empty lists as equal.
                if (this.getWinNoticeUrlCount() > 0) {
                    j = (j * 37 + 6) * 53 + this.getWinNoticeUrlList().hashCode();
                }

                if (this.getLossNoticeUrlCount() > 0) {
                    j = (j * 37 + 7) * 53 + this.getLossNoticeUrlList().hashCode();
                }

                j = j * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = j;
                return j;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CSJS2SBiddingBean.internal_static_Resp_fieldAccessorTable.ensureFieldAccessorsInitialized(CSJS2SBiddingBean.Resp.class, CSJS2SBiddingBean.Resp.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            } else if (initializedState == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public CSJS2SBiddingBean.Resp.Builder newBuilderForType() {
            return CSJS2SBiddingBean.Resp.newBuilder();
        }

        @Override
        public CSJS2SBiddingBean.Resp.Builder newBuilderForType(GeneratedMessageV3.BuilderParent generatedmessagev3_builderparent) {
            return new CSJS2SBiddingBean.Resp.Builder(generatedmessagev3_builderparent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter generatedmessagev3_unusedprivateparameter) {
            // Returns a new empty Resp, a separate object from DEFAULT_INSTANCE.
            return new CSJS2SBiddingBean.Resp();
        }

        @Override
        public CSJS2SBiddingBean.Resp.Builder toBuilder() {
            return this == CSJS2SBiddingBean.Resp.DEFAULT_INSTANCE ? new CSJS2SBiddingBean.Resp.Builder() : new CSJS2SBiddingBean.Resp.Builder().mergeFrom(this);
        }

        /**
         * Writes in field-number order: each present singular field 1 to 5, then every element of
         * lists 6 and 7, then the unknown fields. getRaw passes each element in its stored form,
         * String or ByteString, so no conversion is forced. The bytes written add up to
         * getSerializedSize.
         */
        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedoutputstream.writeInt64(1, this.statusCode_);
            }

            if ((this.bitField0_ & 2) != 0) {
                codedoutputstream.writeInt32(2, this.reason_);
            }

            if ((this.bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(codedoutputstream, 3, this.desc_);
            }

            if ((this.bitField0_ & 8) != 0) {
                codedoutputstream.writeDouble(4, this.price_);
            }

            if ((this.bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(codedoutputstream, 5, this.adm_);
            }

            int i;
            // Each element gets its own tag, one after another. An empty list writes nothing.
            for (i = 0; i < this.winNoticeUrl_.size(); ++i) {
                GeneratedMessageV3.writeString(codedoutputstream, 6, this.winNoticeUrl_.getRaw(i));
            }

            for (i = 0; i < this.lossNoticeUrl_.size(); ++i) {
                GeneratedMessageV3.writeString(codedoutputstream, 7, this.lossNoticeUrl_.getRaw(i));
            }

            this.unknownFields.writeTo(codedoutputstream);
        }

        /**
         * Mutable counterpart of Resp. Its bitField0_ holds presence bits 1 to 16 as in the
         * message, plus two ownership bits: 32 means winNoticeUrl_ is this builder's private
         * mutable copy, and 64 means the same for lossNoticeUrl_. While an ownership bit is clear,
         * the list may be shared with a built message or be the shared empty list, so it must be
         * copied before any write.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<CSJS2SBiddingBean.Resp.Builder> implements CSJS2SBiddingBean.RespOrBuilder {
            private int bitField0_;
            private Object desc_;
            private Object adm_;
            private LazyStringList winNoticeUrl_;
            private LazyStringList lossNoticeUrl_;
            private double price_;
            private int reason_;
            private long statusCode_;

            private Builder() {
                this.desc_ = "";
                this.adm_ = "";
                this.winNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.lossNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            /**
             * Builder variant with a parent; the parent is notified through onChanged whenever
             * this builder changes.
             */
            private Builder(GeneratedMessageV3.BuilderParent generatedmessagev3_builderparent) {
                super(generatedmessagev3_builderparent);
                this.desc_ = "";
                this.adm_ = "";
                this.winNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.lossNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write guard. If this builder does not own the list, it copies the current
             * elements into a new list and sets bit 64. Later edits then never reach a message
             * that shares the old list.
             */
            private void ensureLossNoticeUrlIsMutable() {
                if ((this.bitField0_ & 64) == 0) {
                    this.lossNoticeUrl_ = new LazyStringArrayList(this.lossNoticeUrl_);
                    this.bitField0_ |= 64;
                }

            }

            /**
             * Same copy-on-write guard for winNoticeUrl_, using ownership bit 32.
             */
            private void ensureWinNoticeUrlIsMutable() {
                if ((this.bitField0_ & 32) == 0) {
                    this.winNoticeUrl_ = new LazyStringArrayList(this.winNoticeUrl_);
                    this.bitField0_ |= 32;
                }

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CSJS2SBiddingBean.internal_static_Resp_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    ;
                }

            }

            /**
             * Makes the list private first, then appends the iterable's elements in order, so
             * messages already built from this builder are unaffected.
             */
            public CSJS2SBiddingBean.Resp.Builder addAllLossNoticeUrl(Iterable<String> iterable) {
                this.ensureLossNoticeUrlIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.lossNoticeUrl_);
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder addAllWinNoticeUrl(Iterable<String> iterable) {
                this.ensureWinNoticeUrlIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.winNoticeUrl_);
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder addLossNoticeUrl(String s) {
                // A null argument is rejected before the list is touched, so a failed call leaves
                // the builder unchanged.
                Objects.requireNonNull(s);
                this.ensureLossNoticeUrlIsMutable();
                this.lossNoticeUrl_.add(s);
                this.onChanged();
                return this;
            }

            /**
             * Adds the bytes as given, without a UTF-8 check; getLossNoticeUrl decodes them on
             * access.
             */
            public CSJS2SBiddingBean.Resp.Builder addLossNoticeUrlBytes(ByteString bytestring) {
                Objects.requireNonNull(bytestring);
                this.ensureLossNoticeUrlIsMutable();
                this.lossNoticeUrl_.add(bytestring);
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object object) {
                return (CSJS2SBiddingBean.Resp.Builder) super.addRepeatedField(fielddescriptor, object);
            }

            public CSJS2SBiddingBean.Resp.Builder addWinNoticeUrl(String s) {
                Objects.requireNonNull(s);
                this.ensureWinNoticeUrlIsMutable();
                this.winNoticeUrl_.add(s);
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder addWinNoticeUrlBytes(ByteString bytestring) {
                Objects.requireNonNull(bytestring);
                this.ensureWinNoticeUrlIsMutable();
                this.winNoticeUrl_.add(bytestring);
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp build() {
                // Runs buildPartial and then checks isInitialized. Resp always passes that check,
                // so build and buildPartial return the same result.
                CSJS2SBiddingBean.Resp csjs2sbiddingbean_resp = this.buildPartial();
                if (csjs2sbiddingbean_resp.isInitialized()) {
                    return csjs2sbiddingbean_resp;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(csjs2sbiddingbean_resp);
                }
            }

            @Override
            public CSJS2SBiddingBean.Resp buildPartial() {
                // Copies the fields into a new Resp and translates the bits. Presence bits 1 to 16
                // carry over unchanged, and ownership bits 32 and 64 are not copied. Lists the
                // builder owns are frozen and their ownership is dropped, so builder and message
                // share one unmodifiable list and the next builder edit copies it.
                CSJS2SBiddingBean.Resp csjs2sbiddingbean_resp = new CSJS2SBiddingBean.Resp(this);
                int i = this.bitField0_;
                int k;
                if ((i & 1) != 0) {
                    csjs2sbiddingbean_resp.statusCode_ = this.statusCode_;
                    k = 0 | 1;
                } else {
                    k = 0;
                }

                if ((i & 2) != 0) {
                    csjs2sbiddingbean_resp.reason_ = this.reason_;
                    k |= 2;
                }

                if ((i & 4) != 0) {
                    k |= 4;
                }

                // desc_ is copied whatever its presence bit says. The message's hasDesc, writeTo
                // and size logic consult only the bit.
                csjs2sbiddingbean_resp.desc_ = this.desc_;
                if ((i & 8) != 0) {
                    csjs2sbiddingbean_resp.price_ = this.price_;
                    k |= 8;
                }

                if ((i & 16) != 0) {
                    k |= 16;
                }

                csjs2sbiddingbean_resp.adm_ = this.adm_;
                // Freezing here lets the message take the list without copying it. Clearing bit 32
                // stops this builder from treating the list as its own.
                if ((this.bitField0_ & 32) != 0) {
                    this.winNoticeUrl_ = this.winNoticeUrl_.getUnmodifiableView();
                    this.bitField0_ &= -33;
                }

                csjs2sbiddingbean_resp.winNoticeUrl_ = this.winNoticeUrl_;
                if ((this.bitField0_ & 64) != 0) {
                    this.lossNoticeUrl_ = this.lossNoticeUrl_.getUnmodifiableView();
                    this.bitField0_ &= -65;
                }

                csjs2sbiddingbean_resp.lossNoticeUrl_ = this.lossNoticeUrl_;
                // k holds only presence bits, so the message's has-methods report exactly what was
                // set on the builder.
                csjs2sbiddingbean_resp.bitField0_ = k;
                this.onBuilt();
                return csjs2sbiddingbean_resp;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder clear() {
                // Resets every field and clears all presence and ownership bits. Lists go back to
                // the shared empty list rather than being emptied in place, so a message that
                // shares the old list keeps its elements.
                super.clear();
                this.statusCode_ = 0L;
                this.bitField0_ &= -2;
                this.reason_ = 0;
                this.bitField0_ &= -3;
                this.desc_ = "";
                this.bitField0_ &= -5;
                this.price_ = 0.0;
                this.bitField0_ &= -9;
                this.adm_ = "";
                this.bitField0_ &= -17;
                this.winNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -33;
                this.lossNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -65;
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder clearAdm() {
                // Clears bit 16 so hasAdm becomes false, and restores the default instance's
                // value.
                this.bitField0_ &= -17;
                this.adm_ = CSJS2SBiddingBean.Resp.getDefaultInstance().getAdm();
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                return (CSJS2SBiddingBean.Resp.Builder) super.clearField(fielddescriptor);
            }

            public CSJS2SBiddingBean.Resp.Builder clearDesc() {
                // Clears bit 4 and restores the default instance's desc value, so hasDesc becomes
                // false and field 3 is no longer written.
                this.bitField0_ &= -5;
                this.desc_ = CSJS2SBiddingBean.Resp.getDefaultInstance().getDesc();
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder clearLossNoticeUrl() {
                // Swaps in the shared empty list instead of clearing in place, which leaves any
                // message sharing the old list intact.
                this.lossNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -65;
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                return (CSJS2SBiddingBean.Resp.Builder) super.clearOneof(oneofdescriptor);
            }

            public CSJS2SBiddingBean.Resp.Builder clearPrice() {
                // Clears bit 8 and resets the value to 0.0, so hasPrice becomes false and field 4
                // is no longer serialized.
                this.bitField0_ &= -9;
                this.price_ = 0.0;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder clearReason() {
                this.bitField0_ &= -3;
                this.reason_ = 0;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder clearStatusCode() {
                // Clears bit 1 and resets the value to 0, so hasStatusCode becomes false.
                this.bitField0_ &= -2;
                this.statusCode_ = 0L;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder clearWinNoticeUrl() {
                this.winNoticeUrl_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -33;
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder clone() {
                return (CSJS2SBiddingBean.Resp.Builder) super.clone();
            }

            /**
             * Decodes and caches the same way as the message's getAdm: the String is stored only
             * when the bytes are valid UTF-8.
             */
            public String getAdm() {
                Object object = this.adm_;
                if (!(object instanceof String)) {
                    ByteString bytestring = (ByteString) object;
                    String s = bytestring.toStringUtf8();
                    if (bytestring.isValidUtf8()) {
                        this.adm_ = s;
                    }

                    return s;
                } else {
                    return (String) object;
                }
            }

            /**
             * Encodes a String value once and caches the bytes, like the message's getAdmBytes.
             */
            public ByteString getAdmBytes() {
                Object object = this.adm_;
                if (object instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) object);
                    this.adm_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) object;
                }
            }

            public String getDesc() {
                Object object = this.desc_;
                if (!(object instanceof String)) {
                    ByteString bytestring = (ByteString) object;
                    String s = bytestring.toStringUtf8();
                    if (bytestring.isValidUtf8()) {
                        this.desc_ = s;
                    }

                    return s;
                } else {
                    return (String) object;
                }
            }

            public ByteString getDescBytes() {
                Object object = this.desc_;
                if (object instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) object);
                    this.desc_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) object;
                }
            }

            @Override
            public CSJS2SBiddingBean.Resp getDefaultInstanceForType() {
                return CSJS2SBiddingBean.Resp.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CSJS2SBiddingBean.internal_static_Resp_descriptor;
            }

            public String getLossNoticeUrl(int i) {
                return (String) this.lossNoticeUrl_.get(i);
            }

            public ByteString getLossNoticeUrlBytes(int i) {
                return this.lossNoticeUrl_.getByteString(i);
            }

            public int getLossNoticeUrlCount() {
                return this.lossNoticeUrl_.size();
            }

            public ProtocolStringList getLossNoticeUrlList() {
                // Returns an unmodifiable view, so callers cannot edit the working list directly
                // and get around the copy-on-write rule.
                return this.lossNoticeUrl_.getUnmodifiableView();
            }

            public double getPrice() {
                return this.price_;
            }

            public int getReason() {
                return this.reason_;
            }

            public long getStatusCode() {
                return this.statusCode_;
            }

            public String getWinNoticeUrl(int i) {
                return (String) this.winNoticeUrl_.get(i);
            }

            public ByteString getWinNoticeUrlBytes(int i) {
                return this.winNoticeUrl_.getByteString(i);
            }

            public int getWinNoticeUrlCount() {
                return this.winNoticeUrl_.size();
            }

            public ProtocolStringList getWinNoticeUrlList() {
                return this.winNoticeUrl_.getUnmodifiableView();
            }

            public boolean hasAdm() {
                return (this.bitField0_ & 16) != 0;
            }

            public boolean hasDesc() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean hasPrice() {
                return (this.bitField0_ & 8) != 0;
            }

            public boolean hasReason() {
                return (this.bitField0_ & 2) != 0;
            }

            public boolean hasStatusCode() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CSJS2SBiddingBean.internal_static_Resp_fieldAccessorTable.ensureFieldAccessorsInitialized(CSJS2SBiddingBean.Resp.class, CSJS2SBiddingBean.Resp.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder mergeFrom(Message message) {
                // Another Resp goes through the typed field-by-field merge; any other message goes
                // through the superclass's reflective merge.
                return message instanceof CSJS2SBiddingBean.Resp ? this.mergeFrom((CSJS2SBiddingBean.Resp) message) : (CSJS2SBiddingBean.Resp.Builder) super.mergeFrom(message);
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                CSJS2SBiddingBean.Resp csjs2sbiddingbean_resp = null;

                try {
                    csjs2sbiddingbean_resp = CSJS2SBiddingBean.Resp.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    csjs2sbiddingbean_resp = (CSJS2SBiddingBean.Resp) invalidprotocolbufferexception.getUnfinishedMessage();
                    throw invalidprotocolbufferexception.unwrapIOException();
                } finally {
                    // merge whatever was parsed, also a partial message on failure
                    if (csjs2sbiddingbean_resp != null) {
                        this.mergeFrom(csjs2sbiddingbean_resp);
                    }

                }

                return this;
            }

            /**
             * Singular fields present in the argument overwrite this builder's values, and absent
             * ones leave them alone. List elements are appended after the existing ones, and
             * unknown fields are merged. Example: builder [a] merged with message [b, c] gives [a,
             * b, c]. Passing the default instance returns at once.
             */
            public CSJS2SBiddingBean.Resp.Builder mergeFrom(CSJS2SBiddingBean.Resp csjs2sbiddingbean_resp) {
                if (csjs2sbiddingbean_resp == CSJS2SBiddingBean.Resp.getDefaultInstance()) {
                    return this;
                } else {
                    if (csjs2sbiddingbean_resp.hasStatusCode()) {
                        this.setStatusCode(csjs2sbiddingbean_resp.getStatusCode());
                    }

                    if (csjs2sbiddingbean_resp.hasReason()) {
                        this.setReason(csjs2sbiddingbean_resp.getReason());
                    }

                    if (csjs2sbiddingbean_resp.hasDesc()) {
                        this.bitField0_ |= 4;
                        // Copies the stored form, String or bytes, without decoding it, so raw
                        // bytes from a parse stay raw until read.
                        this.desc_ = csjs2sbiddingbean_resp.desc_;
                        this.onChanged();
                    }

                    if (csjs2sbiddingbean_resp.hasPrice()) {
                        this.setPrice(csjs2sbiddingbean_resp.getPrice());
                    }

                    if (csjs2sbiddingbean_resp.hasAdm()) {
                        this.bitField0_ |= 16;
                        this.adm_ = csjs2sbiddingbean_resp.adm_;
                        this.onChanged();
                    }

                    if (!csjs2sbiddingbean_resp.winNoticeUrl_.isEmpty()) {
                        // When this builder's list is empty, it adopts the other message's
                        // unmodifiable list without copying and clears bit 32. The next add copies
                        // the list first.
                        if (this.winNoticeUrl_.isEmpty()) {
                            this.winNoticeUrl_ = csjs2sbiddingbean_resp.winNoticeUrl_;
                            this.bitField0_ &= -33;
                        } else {
                            this.ensureWinNoticeUrlIsMutable();
                            this.winNoticeUrl_.addAll(csjs2sbiddingbean_resp.winNoticeUrl_);
                        }

                        this.onChanged();
                    }

                    if (!csjs2sbiddingbean_resp.lossNoticeUrl_.isEmpty()) {
                        if (this.lossNoticeUrl_.isEmpty()) {
                            this.lossNoticeUrl_ = csjs2sbiddingbean_resp.lossNoticeUrl_;
                            this.bitField0_ &= -65;
                        } else {
                            this.ensureLossNoticeUrlIsMutable();
                            this.lossNoticeUrl_.addAll(csjs2sbiddingbean_resp.lossNoticeUrl_);
                        }

                        this.onChanged();
                    }

                    // Unknown fields from the argument are combined with this builder's own rather
                    // than replacing them.
                    this.mergeUnknownFields(csjs2sbiddingbean_resp.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final CSJS2SBiddingBean.Resp.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                return (CSJS2SBiddingBean.Resp.Builder) super.mergeUnknownFields(unknownfieldset);
            }

            public CSJS2SBiddingBean.Resp.Builder setAdm(String s) {
                // Any non-null value, including an empty one, sets bit 16, so hasAdm returns true
                // and field 5 is serialized.
                Objects.requireNonNull(s);
                this.bitField0_ |= 16;
                this.adm_ = s;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder setAdmBytes(ByteString bytestring) {
                // Stores the bytes without a UTF-8 check; getAdm decodes them later.
                Objects.requireNonNull(bytestring);
                this.bitField0_ |= 16;
                this.adm_ = bytestring;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder setDesc(String s) {
                // Sets bit 4 for any non-null value, so field 3 is written even when it matches
                // the default.
                Objects.requireNonNull(s);
                this.bitField0_ |= 4;
                this.desc_ = s;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder setDescBytes(ByteString bytestring) {
                Objects.requireNonNull(bytestring);
                this.bitField0_ |= 4;
                this.desc_ = bytestring;
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object object) {
                return (CSJS2SBiddingBean.Resp.Builder) super.setField(fielddescriptor, object);
            }

            public CSJS2SBiddingBean.Resp.Builder setLossNoticeUrl(int i, String s) {
                // Makes the list private, then replaces the element at i. An index outside the
                // current range throws IndexOutOfBoundsException.
                Objects.requireNonNull(s);
                this.ensureLossNoticeUrlIsMutable();
                this.lossNoticeUrl_.set(i, s);
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder setPrice(double price) {
                // Sets bit 8 even for 0.0, so an explicit zero is serialized and hasPrice returns
                // true.
                this.bitField0_ |= 8;
                this.price_ = price;
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Resp.Builder setReason(int i) {
                // Sets bit 2 whatever the value, so an explicit 0 is still written as field 2.
                this.bitField0_ |= 2;
                this.reason_ = i;
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Resp.Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object object) {
                return (CSJS2SBiddingBean.Resp.Builder) super.setRepeatedField(fielddescriptor, i, object);
            }

            public CSJS2SBiddingBean.Resp.Builder setStatusCode(long i) {
                // Sets bit 1. The value goes out as a 64-bit varint, so a negative value takes ten
                // bytes.
                this.bitField0_ |= 1;
                this.statusCode_ = i;
                this.onChanged();
                return this;
            }

            @Override
            public final CSJS2SBiddingBean.Resp.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                return (CSJS2SBiddingBean.Resp.Builder) super.setUnknownFields(unknownfieldset);
            }

            public CSJS2SBiddingBean.Resp.Builder setWinNoticeUrl(int i, String s) {
                // Copies the list first if it is shared, then replaces index i. The index must
                // already exist.
                Objects.requireNonNull(s);
                this.ensureWinNoticeUrlIsMutable();
                this.winNoticeUrl_.set(i, s);
                this.onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only view that both Resp and Resp.Builder implement, so code can read either without
     * building. The list getters differ: Resp returns its own unmodifiable list, while the Builder
     * returns an unmodifiable view of its working list.
     */
    public interface RespOrBuilder extends MessageOrBuilder {

        String getAdm();

        ByteString getAdmBytes();

        String getDesc();

        ByteString getDescBytes();

        String getLossNoticeUrl(int i);

        ByteString getLossNoticeUrlBytes(int i);

        int getLossNoticeUrlCount();

        List<String> getLossNoticeUrlList();

        double getPrice();

        int getReason();

        long getStatusCode();

        String getWinNoticeUrl(int i);

        ByteString getWinNoticeUrlBytes(int i);

        int getWinNoticeUrlCount();

        List<String> getWinNoticeUrlList();

        boolean hasAdm();

        boolean hasDesc();

        boolean hasPrice();

        boolean hasReason();

        boolean hasStatusCode();

    }

    /**
     * Two fields: a repeated string list as field 1 and a token string as field 2. The token must
     * be present for isInitialized, build and the checking parse methods to succeed. Token
     * presence is bit 1 of the message's bitField0_; the list has no presence bit.
     */
    public static final class Req extends GeneratedMessageV3 implements CSJS2SBiddingBean.ReqOrBuilder {
        public static final int ADSLOTS_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final CSJS2SBiddingBean.Req DEFAULT_INSTANCE = new CSJS2SBiddingBean.Req();
        /**
         * parsePartialFrom does not check the token. The parseFrom methods that go through this
         * parser reject a Req whose token is missing.
         */
        @Deprecated
        public static final Parser<Req> PARSER = new AbstractParser<Req>() {
            @Override
            public CSJS2SBiddingBean.Req parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
                return new CSJS2SBiddingBean.Req(codedinputstream, extensionregistrylite);
            }
        };
        private byte memoizedIsInitialized;
        /**
         * Unmodifiable once the message exists, frozen by the parsing constructor or handed over
         * frozen by buildPartial.
         */
        private LazyStringList adsLots_;
        /**
         * Holds a String or raw ByteString, converted lazily by getToken and getTokenBytes.
         */
        private volatile Object token_;
        private int bitField0_;

        private Req(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts with the shared empty list and no token bit, so a default Req fails
         * isInitialized.
         */
        private Req() {
            this.memoizedIsInitialized = -1;
            this.adsLots_ = LazyStringArrayList.EMPTY;
            this.token_ = "";
        }

        /**
         * Same loop as Resp's. Tag 10 (field 1, length-delimited) appends to adsLots_, and tag 18
         * (field 2) stores the token bytes and sets bit 1. Tag 0 or a false result from
         * parseUnknownField ends the loop.
         */
        private Req(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionregistrylite);
            UnknownFieldSet.Builder unknownfieldset_builder = UnknownFieldSet.newBuilder();
            boolean flag = false;
            int i = 0;

            try {
                while (!flag) {
                    int j = codedinputstream.readTag();
                    if (j != 0) {
                        if (j == 10) {
                            ByteString bytestring = codedinputstream.readBytes();
                            if ((i & 1) == 0) {
                                this.adsLots_ = new LazyStringArrayList();
                                i |= 1;
                            }

                            this.adsLots_.add(bytestring);
                        } else if (j == 18) {
                            ByteString bytestring = codedinputstream.readBytes();
                            this.bitField0_ |= 1;
                            this.token_ = bytestring;
                        } else if (!this.parseUnknownField(codedinputstream, unknownfieldset_builder, extensionregistrylite, j)) {
                            flag = true;
                        }
                    } else {
                        flag = true;
                    }
                }
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                throw invalidprotocolbufferexception.setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
            } finally {
                // Only a list filled during this parse is frozen. Input with no field-1 entries
                // keeps the shared empty list.
                if ((i & 1) != 0) {
                    this.adsLots_ = this.adsLots_.getUnmodifiableView();
                }

                this.unknownFields = unknownfieldset_builder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CSJS2SBiddingBean.internal_static_Req_descriptor;
        }

        public static CSJS2SBiddingBean.Req.Builder newBuilder() {
            // Goes through toBuilder on the default instance, which gives a blank builder whose
            // token is unset.
            return CSJS2SBiddingBean.Req.DEFAULT_INSTANCE.toBuilder();
        }

        public static CSJS2SBiddingBean.Req.Builder newBuilder(CSJS2SBiddingBean.Req csjs2sbiddingbean_req) {
            return CSJS2SBiddingBean.Req.DEFAULT_INSTANCE.toBuilder().mergeFrom(csjs2sbiddingbean_req);
        }

        public static CSJS2SBiddingBean.Req getDefaultInstance() {
            return CSJS2SBiddingBean.Req.DEFAULT_INSTANCE;
        }

        public static CSJS2SBiddingBean.Req parseDelimitedFrom(InputStream inputstream) throws IOException {
            // Reads one length-prefixed Req. A missing token fails the initialization check, and
            // end of input before any byte returns null.
            return GeneratedMessageV3.parseDelimitedWithIOException(CSJS2SBiddingBean.Req.PARSER, inputstream);
        }

        public static CSJS2SBiddingBean.Req parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(CSJS2SBiddingBean.Req.PARSER, inputstream, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Req parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
            // Delegates to PARSER, so malformed input and a missing token both end in
            // InvalidProtocolBufferException.
            return CSJS2SBiddingBean.Req.PARSER.parseFrom(bytebuffer);
        }

        public static CSJS2SBiddingBean.Req parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Req.PARSER.parseFrom(bytebuffer, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Req parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Req.PARSER.parseFrom(bytestring);
        }

        public static CSJS2SBiddingBean.Req parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Req.PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Req parseFrom(CodedInputStream codedinputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Req.PARSER, codedinputstream);
        }

        public static CSJS2SBiddingBean.Req parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Req.PARSER, codedinputstream, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Req parseFrom(InputStream inputstream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Req.PARSER, inputstream);
        }

        public static CSJS2SBiddingBean.Req parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(CSJS2SBiddingBean.Req.PARSER, inputstream, extensionregistrylite);
        }

        public static CSJS2SBiddingBean.Req parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Req.PARSER.parseFrom(bytes);
        }

        public static CSJS2SBiddingBean.Req parseFrom(byte[] bytes, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return CSJS2SBiddingBean.Req.PARSER.parseFrom(bytes, extensionregistrylite);
        }

        public static Parser<CSJS2SBiddingBean.Req> parser() {
            return CSJS2SBiddingBean.Req.PARSER;
        }

        /**
         * The list is compared first, in order. The token must have the same presence in both, and
         * its text is compared only when both have it. Unknown fields must match too.
         */
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof CSJS2SBiddingBean.Req)) {
                return super.equals(object);
            } else {
                CSJS2SBiddingBean.Req csjs2sbiddingbean_req = (CSJS2SBiddingBean.Req) object;
                boolean flag = this.getAdsLotsList().equals(csjs2sbiddingbean_req.getAdsLotsList());
                flag = flag && this.hasToken() == csjs2sbiddingbean_req.hasToken();
                if (flag) {
                    flag = !this.hasToken() ? true : this.getToken().equals(csjs2sbiddingbean_req.getToken());
                }

                flag = flag && this.unknownFields.equals(csjs2sbiddingbean_req.unknownFields);
                return flag;
            }
        }

        public String getAdsLots(int i) {
            // Decodes a stored ByteString element. The index must lie within 0 to
            // getAdsLotsCount()-1.
            return (String) this.adsLots_.get(i);
        }

        public ByteString getAdsLotsBytes(int i) {
            return this.adsLots_.getByteString(i);
        }

        public int getAdsLotsCount() {
            return this.adsLots_.size();
        }

        public ProtocolStringList getAdsLotsList() {
            // Returns the message's own unmodifiable list.
            return this.adsLots_;
        }

        @Override
        public CSJS2SBiddingBean.Req getDefaultInstanceForType() {
            return CSJS2SBiddingBean.Req.DEFAULT_INSTANCE;
        }

        @Override
        public Parser<CSJS2SBiddingBean.Req> getParserForType() {
            return CSJS2SBiddingBean.Req.PARSER;
        }

        /**
         * Same scheme as Resp. Example: adsLots ["x"] with token "ab" gives (1+1) plus 1 tag byte
         * = 3 for the list, and 1 tag + 1 length + 2 bytes = 4 for the token, so 7 before the
         * unknown fields.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            } else {
                int k = 0;

                for (int j = 0; j < this.adsLots_.size(); ++j) {
                    k += GeneratedMessageV3.computeStringSizeNoTag(this.adsLots_.getRaw(j));
                }

                i = 0 + k + this.getAdsLotsList().size() * 1;
                if ((this.bitField0_ & 1) != 0) {
                    i += GeneratedMessageV3.computeStringSize(2, this.token_);
                }

                i += this.unknownFields.getSerializedSize();
                this.memoizedSize = i;
                return i;
            }
        }

        /**
         * Decodes raw bytes on each call until they are valid UTF-8, then caches the String.
         * Invalid bytes are never cached, so getTokenBytes still returns them unchanged.
         */
        public String getToken() {
            Object object = this.token_;
            if (object instanceof String) {
                return (String) object;
            } else {
                ByteString bytestring = (ByteString) object;
                String s = bytestring.toStringUtf8();
                if (bytestring.isValidUtf8()) {
                    this.token_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a String token once and caches the ByteString in its place.
         */
        public ByteString getTokenBytes() {
            Object object = this.token_;
            if (object instanceof String) {
                ByteString bytestring = ByteString.copyFromUtf8((String) object);
                this.token_ = bytestring;
                return bytestring;
            } else {
                return (ByteString) object;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasToken() {
            // This one bit decides both whether field 2 is written and whether isInitialized
            // passes.
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Same mixing recipe as Resp: the descriptor hash, then field 1 only when the list is
         * non-empty, then field 2 only when the token is present, then the unknown fields times
         * 29.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            } else {
                int j = 779 + getDescriptor().hashCode();
                if (this.getAdsLotsCount() > 0) {
                    j = (j * 37 + 1) * 53 + this.getAdsLotsList().hashCode();
                }

                if (this.hasToken()) {
                    j = (j * 37 + 2) * 53 + this.getToken().hashCode();
                }

                j = j * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = j;
                return j;
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CSJS2SBiddingBean.internal_static_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(CSJS2SBiddingBean.Req.class, CSJS2SBiddingBean.Req.Builder.class);
        }

        /**
         * Caches 0 when the token is absent and 1 otherwise, so later checks are a single read.
         * build and the checking parse methods use this result to reject a Req without a token.
         */
        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            } else if (initializedState == 0) {
                return false;
            } else if (!this.hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public CSJS2SBiddingBean.Req.Builder newBuilderForType() {
            return CSJS2SBiddingBean.Req.newBuilder();
        }

        public CSJS2SBiddingBean.Req.Builder newBuilderForType(GeneratedMessageV3.BuilderParent generatedmessagev3_builderparent) {
            return new CSJS2SBiddingBean.Req.Builder(generatedmessagev3_builderparent);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter generatedmessagev3_unusedprivateparameter) {
            return new CSJS2SBiddingBean.Req();
        }

        public CSJS2SBiddingBean.Req.Builder toBuilder() {
            // A builder made from the default instance starts blank; any other instance is copied
            // in with mergeFrom.
            return this == CSJS2SBiddingBean.Req.DEFAULT_INSTANCE ? new CSJS2SBiddingBean.Req.Builder() : new CSJS2SBiddingBean.Req.Builder().mergeFrom(this);
        }

        /**
         * Writes every list element under tag 1, then the token under tag 2 only if present, then
         * the unknown fields. writeTo does not check isInitialized, so a Req made with
         * buildPartial and no token serializes without field 2 and then fails the checking parse
         * methods when read back.
         */
        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            for (int i = 0; i < this.adsLots_.size(); ++i) {
                GeneratedMessageV3.writeString(codedoutputstream, 1, this.adsLots_.getRaw(i));
            }

            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedoutputstream, 2, this.token_);
            }

            this.unknownFields.writeTo(codedoutputstream);
        }

        /**
         * The bits here are 1 when adsLots_ is this builder's private mutable copy and 2 when the
         * token is set. buildPartial translates this layout into the message's.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<CSJS2SBiddingBean.Req.Builder> implements CSJS2SBiddingBean.ReqOrBuilder {
            private int bitField0_;
            private LazyStringList adsLots_;
            private Object token_;

            private Builder() {
                this.adsLots_ = LazyStringArrayList.EMPTY;
                this.token_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent generatedmessagev3_builderparent) {
                super(generatedmessagev3_builderparent);
                this.adsLots_ = LazyStringArrayList.EMPTY;
                this.token_ = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Copy-on-write guard: copies a shared list into a new private one and sets bit 1
             * before any edit.
             */
            private void ensureAdsLotsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.adsLots_ = new LazyStringArrayList(this.adsLots_);
                    this.bitField0_ |= 1;
                }

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CSJS2SBiddingBean.internal_static_Req_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    ;
                }

            }

            /**
             * Null is rejected before the list changes; the list is made private before the
             * append.
             */
            public CSJS2SBiddingBean.Req.Builder addAdsLots(String s) {
                Objects.requireNonNull(s);
                this.ensureAdsLotsIsMutable();
                this.adsLots_.add(s);
                this.onChanged();
                return this;
            }

            public CSJS2SBiddingBean.Req.Builder addAdsLotsBytes(ByteString bytestring) {
                Objects.requireNonNull(bytestring);
                this.ensureAdsLotsIsMutable();
                this.adsLots_.add(bytestring);
                this.onChanged();
                return this;
            }

            /**
             * Makes the list private, then appends the iterable's elements in order.
             */
            public CSJS2SBiddingBean.Req.Builder addAllAdsLots(Iterable<String> iterable) {
                this.ensureAdsLotsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.adsLots_);
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder addRepeatedField(Descriptors.FieldDescriptor fielddescriptor, Object object) {
                return (CSJS2SBiddingBean.Req.Builder) super.addRepeatedField(fielddescriptor, object);
            }

            @Override
            public CSJS2SBiddingBean.Req build() {
                // Throws UninitializedMessageException when the token was never set or was
                // cleared. buildPartial skips this check.
                CSJS2SBiddingBean.Req csjs2sbiddingbean_req = this.buildPartial();
                if (csjs2sbiddingbean_req.isInitialized()) {
                    return csjs2sbiddingbean_req;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(csjs2sbiddingbean_req);
                }
            }

            @Override
            public CSJS2SBiddingBean.Req buildPartial() {
                // After this call the builder no longer owns its list, so the next edit copies it.
                CSJS2SBiddingBean.Req csjs2sbiddingbean_req = new CSJS2SBiddingBean.Req(this);
                int i = this.bitField0_;
                int j = 0;
                if ((i & 1) != 0) {
                    this.adsLots_ = this.adsLots_.getUnmodifiableView();
                    this.bitField0_ &= -2;
                }

                csjs2sbiddingbean_req.adsLots_ = this.adsLots_;
                // the builder keeps token in bit 2, the message in bit 1
                if ((i & 2) != 0) {
                    j |= 1;
                }

                csjs2sbiddingbean_req.token_ = this.token_;
                csjs2sbiddingbean_req.bitField0_ = j;
                this.onBuilt();
                return csjs2sbiddingbean_req;
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder clear() {
                super.clear();
                this.adsLots_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                this.token_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
                return (CSJS2SBiddingBean.Req.Builder) super.clearField(fielddescriptor);
            }

            public CSJS2SBiddingBean.Req.Builder clearAdsLots() {
                // Swaps in the shared empty list instead of clearing in place, so messages that
                // share the old list keep their elements.
                this.adsLots_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
                return (CSJS2SBiddingBean.Req.Builder) super.clearOneof(oneofdescriptor);
            }

            public CSJS2SBiddingBean.Req.Builder clearToken() {
                // Clears the builder's token bit 2 and restores the default token; build() then
                // fails until a token is set.
                this.bitField0_ &= -3;
                this.token_ = CSJS2SBiddingBean.Req.getDefaultInstance().getToken();
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder clone() {
                return (CSJS2SBiddingBean.Req.Builder) super.clone();
            }

            public String getAdsLots(int i) {
                return (String) this.adsLots_.get(i);
            }

            public ByteString getAdsLotsBytes(int i) {
                return this.adsLots_.getByteString(i);
            }

            public int getAdsLotsCount() {
                return this.adsLots_.size();
            }

            public ProtocolStringList getAdsLotsList() {
                // Unmodifiable view, so edits must go through the builder's setters and the
                // copy-on-write guard.
                return this.adsLots_.getUnmodifiableView();
            }

            @Override
            public CSJS2SBiddingBean.Req getDefaultInstanceForType() {
                return CSJS2SBiddingBean.Req.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CSJS2SBiddingBean.internal_static_Req_descriptor;
            }

            /**
             * Decodes and caches like the message's getToken: the String is stored only for valid
             * UTF-8.
             */
            public String getToken() {
                Object object = this.token_;
                if (!(object instanceof String)) {
                    ByteString bytestring = (ByteString) object;
                    String s = bytestring.toStringUtf8();
                    if (bytestring.isValidUtf8()) {
                        this.token_ = s;
                    }

                    return s;
                } else {
                    return (String) object;
                }
            }

            /**
             * Encodes a String token once and caches the bytes in its place.
             */
            public ByteString getTokenBytes() {
                Object object = this.token_;
                if (object instanceof String) {
                    ByteString bytestring = ByteString.copyFromUtf8((String) object);
                    this.token_ = bytestring;
                    return bytestring;
                } else {
                    return (ByteString) object;
                }
            }

            public boolean hasToken() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CSJS2SBiddingBean.internal_static_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(CSJS2SBiddingBean.Req.class, CSJS2SBiddingBean.Req.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                // Only the token bit matters; an empty list still passes.
                if (!this.hasToken()) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder mergeFrom(Message message) {
                // A Req gets the typed merge; any other message falls back to the superclass's
                // reflective merge.
                return message instanceof CSJS2SBiddingBean.Req ? this.mergeFrom((CSJS2SBiddingBean.Req) message) : (CSJS2SBiddingBean.Req.Builder) super.mergeFrom(message);
            }

            /**
             * Example: a builder with list [a] and token t1, merged with a message holding [b] and
             * token t2, ends with [a, b] and t2. A message without a token leaves this builder's
             * token alone. The default instance returns at once.
             */
            public CSJS2SBiddingBean.Req.Builder mergeFrom(CSJS2SBiddingBean.Req csjs2sbiddingbean_req) {
                if (csjs2sbiddingbean_req == CSJS2SBiddingBean.Req.getDefaultInstance()) {
                    return this;
                } else {
                    if (!csjs2sbiddingbean_req.adsLots_.isEmpty()) {
                        // An empty list adopts the other message's unmodifiable list without
                        // copying and drops ownership, so the next add copies it.
                        if (this.adsLots_.isEmpty()) {
                            this.adsLots_ = csjs2sbiddingbean_req.adsLots_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureAdsLotsIsMutable();
                            this.adsLots_.addAll(csjs2sbiddingbean_req.adsLots_);
                        }

                        this.onChanged();
                    }

                    if (csjs2sbiddingbean_req.hasToken()) {
                        this.bitField0_ |= 2;
                        this.token_ = csjs2sbiddingbean_req.token_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(csjs2sbiddingbean_req.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
                CSJS2SBiddingBean.Req csjs2sbiddingbean_req = null;

                try {
                    csjs2sbiddingbean_req = CSJS2SBiddingBean.Req.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    csjs2sbiddingbean_req = (CSJS2SBiddingBean.Req) invalidprotocolbufferexception.getUnfinishedMessage();
                    throw invalidprotocolbufferexception.unwrapIOException();
                } finally {
                    // merge whatever was parsed, also a partial message on failure
                    if (csjs2sbiddingbean_req != null) {
                        this.mergeFrom(csjs2sbiddingbean_req);
                    }

                }

                return this;
            }

            @Override
            public final CSJS2SBiddingBean.Req.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
                return (CSJS2SBiddingBean.Req.Builder) super.mergeUnknownFields(unknownfieldset);
            }

            /**
             * Makes the list private, then replaces index i. An out-of-range index throws
             * IndexOutOfBoundsException.
             */
            public CSJS2SBiddingBean.Req.Builder setAdsLots(int i, String s) {
                Objects.requireNonNull(s);
                this.ensureAdsLotsIsMutable();
                this.adsLots_.set(i, s);
                this.onChanged();
                return this;
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object object) {
                return (CSJS2SBiddingBean.Req.Builder) super.setField(fielddescriptor, object);
            }

            @Override
            public CSJS2SBiddingBean.Req.Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object object) {
                return (CSJS2SBiddingBean.Req.Builder) super.setRepeatedField(fielddescriptor, i, object);
            }

            /**
             * Sets bit 2, the bit that build() and isInitialized check.
             */
            public CSJS2SBiddingBean.Req.Builder setToken(String s) {
                Objects.requireNonNull(s);
                this.bitField0_ |= 2;
                this.token_ = s;
                this.onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check and sets bit 2; getToken decodes them later.
             */
            public CSJS2SBiddingBean.Req.Builder setTokenBytes(ByteString bytestring) {
                Objects.requireNonNull(bytestring);
                this.bitField0_ |= 2;
                this.token_ = bytestring;
                this.onChanged();
                return this;
            }

            @Override
            public final CSJS2SBiddingBean.Req.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
                return (CSJS2SBiddingBean.Req.Builder) super.setUnknownFields(unknownfieldset);
            }
        }
    }

    /**
     * Read-only view that Req and Req.Builder both implement. hasToken reads bit 1 in the message
     * and bit 2 in the builder, but means the same in both.
     */
    public interface ReqOrBuilder extends MessageOrBuilder {
        String getAdsLots(int i);

        ByteString getAdsLotsBytes(int i);

        int getAdsLotsCount();

        List<String> getAdsLotsList();

        String getToken();

        ByteString getTokenBytes();

        boolean hasToken();
    }
}
