package com.synozo.selderix.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A tournament on the server.
 */
public final class Tournament extends
        GeneratedMessageLite<Tournament, Tournament.Builder> implements
        TournamentOrBuilder {
    private Tournament() {
        id_ = "";
        title_ = "";
        description_ = "";
        metadata_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    /**
     * <pre>
     * The ID of the tournament.
     * </pre>
     * <p>
     * {@code string id = 1;}
     */
    @Override
    public String getId() {
        return id_;
    }

    /**
     * <pre>
     * The ID of the tournament.
     * </pre>
     * <p>
     * {@code string id = 1;}
     */
    @Override
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    /**
     * <pre>
     * The ID of the tournament.
     * </pre>
     * <p>
     * {@code string id = 1;}
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * <pre>
     * The ID of the tournament.
     * </pre>
     * <p>
     * {@code string id = 1;}
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * <pre>
     * The ID of the tournament.
     * </pre>
     * <p>
     * {@code string id = 1;}
     */
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;

    /**
     * <pre>
     * The title of the tournament.
     * </pre>
     * <p>
     * {@code string title = 2;}
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <pre>
     * The title of the tournament.
     * </pre>
     * <p>
     * {@code string title = 2;}
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     * The title of the tournament.
     * </pre>
     * <p>
     * {@code string title = 2;}
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     * The title of the tournament.
     * </pre>
     * <p>
     * {@code string title = 2;}
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     * The title of the tournament.
     * </pre>
     * <p>
     * {@code string title = 2;}
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;

    /**
     * <pre>
     * An optional description for the tournament.
     * </pre>
     * <p>
     * {@code string description = 3;}
     */
    @Override
    public String getDescription() {
        return description_;
    }

    /**
     * <pre>
     * An optional description for the tournament.
     * </pre>
     * <p>
     * {@code string description = 3;}
     */
    @Override
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    /**
     * <pre>
     * An optional description for the tournament.
     * </pre>
     * <p>
     * {@code string description = 3;}
     */
    private void setDescription(
            String value) {
        value.getClass();

        description_ = value;
    }

    /**
     * <pre>
     * An optional description for the tournament.
     * </pre>
     * <p>
     * {@code string description = 3;}
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }

    /**
     * <pre>
     * An optional description for the tournament.
     * </pre>
     * <p>
     * {@code string description = 3;}
     */
    private void setDescriptionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
    }

    public static final int CATEGORY_FIELD_NUMBER = 4;
    private int category_;

    /**
     * <pre>
     * A numerical category to represent any developer-defined classification.
     * </pre>
     * <p>
     * {@code uint32 category = 4;}
     */
    @Override
    public int getCategory() {
        return category_;
    }

    /**
     * <pre>
     * A numerical category to represent any developer-defined classification.
     * </pre>
     * <p>
     * {@code uint32 category = 4;}
     */
    private void setCategory(int value) {

        category_ = value;
    }

    /**
     * <pre>
     * A numerical category to represent any developer-defined classification.
     * </pre>
     * <p>
     * {@code uint32 category = 4;}
     */
    private void clearCategory() {

        category_ = 0;
    }

    public static final int SORT_ORDER_FIELD_NUMBER = 5;
    private int sortOrder_;

    /**
     * <pre>
     * The order of score in the tournament.
     * </pre>
     * <p>
     * {@code uint32 sort_order = 5;}
     */
    @Override
    public int getSortOrder() {
        return sortOrder_;
    }

    /**
     * <pre>
     * The order of score in the tournament.
     * </pre>
     * <p>
     * {@code uint32 sort_order = 5;}
     */
    private void setSortOrder(int value) {

        sortOrder_ = value;
    }

    /**
     * <pre>
     * The order of score in the tournament.
     * </pre>
     * <p>
     * {@code uint32 sort_order = 5;}
     */
    private void clearSortOrder() {

        sortOrder_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 6;
    private int size_;

    /**
     * <pre>
     * The current size of participants in the tournament.
     * </pre>
     * <p>
     * {@code uint32 size = 6;}
     */
    @Override
    public int getSize() {
        return size_;
    }

    /**
     * <pre>
     * The current size of participants in the tournament.
     * </pre>
     * <p>
     * {@code uint32 size = 6;}
     */
    private void setSize(int value) {

        size_ = value;
    }

    /**
     * <pre>
     * The current size of participants in the tournament.
     * </pre>
     * <p>
     * {@code uint32 size = 6;}
     */
    private void clearSize() {

        size_ = 0;
    }

    public static final int MAX_SIZE_FIELD_NUMBER = 7;
    private int maxSize_;

    /**
     * <pre>
     * The maximum size of participants in the tournament.
     * </pre>
     * <p>
     * {@code uint32 max_size = 7;}
     */
    @Override
    public int getMaxSize() {
        return maxSize_;
    }

    /**
     * <pre>
     * The maximum size of participants in the tournament.
     * </pre>
     * <p>
     * {@code uint32 max_size = 7;}
     */
    private void setMaxSize(int value) {

        maxSize_ = value;
    }

    /**
     * <pre>
     * The maximum size of participants in the tournament.
     * </pre>
     * <p>
     * {@code uint32 max_size = 7;}
     */
    private void clearMaxSize() {

        maxSize_ = 0;
    }

    public static final int MAX_NUM_SCORE_FIELD_NUMBER = 8;
    private int maxNumScore_;

    /**
     * <pre>
     * The maximum score updates allowed per participant for the current tournament.
     * </pre>
     * <p>
     * {@code uint32 max_num_score = 8;}
     */
    @Override
    public int getMaxNumScore() {
        return maxNumScore_;
    }

    /**
     * <pre>
     * The maximum score updates allowed per participant for the current tournament.
     * </pre>
     * <p>
     * {@code uint32 max_num_score = 8;}
     */
    private void setMaxNumScore(int value) {

        maxNumScore_ = value;
    }

    /**
     * <pre>
     * The maximum score updates allowed per participant for the current tournament.
     * </pre>
     * <p>
     * {@code uint32 max_num_score = 8;}
     */
    private void clearMaxNumScore() {

        maxNumScore_ = 0;
    }

    public static final int CAN_ENTER_FIELD_NUMBER = 9;
    private boolean canEnter_;

    /**
     * <pre>
     * Whether the tournament can be entered.
     * </pre>
     * <p>
     * {@code bool can_enter = 9;}
     */
    @Override
    public boolean getCanEnter() {
        return canEnter_;
    }

    /**
     * <pre>
     * Whether the tournament can be entered.
     * </pre>
     * <p>
     * {@code bool can_enter = 9;}
     */
    private void setCanEnter(boolean value) {

        canEnter_ = value;
    }

    /**
     * <pre>
     * Whether the tournament can be entered.
     * </pre>
     * <p>
     * {@code bool can_enter = 9;}
     */
    private void clearCanEnter() {

        canEnter_ = false;
    }

    public static final int END_ACTIVE_FIELD_NUMBER = 10;
    private int endActive_;

    /**
     * <pre>
     * The end of the tournament, if it is active.
     * </pre>
     * <p>
     * {@code uint32 end_active = 10;}
     */
    @Override
    public int getEndActive() {
        return endActive_;
    }

    /**
     * <pre>
     * The end of the tournament, if it is active.
     * </pre>
     * <p>
     * {@code uint32 end_active = 10;}
     */
    private void setEndActive(int value) {

        endActive_ = value;
    }

    /**
     * <pre>
     * The end of the tournament, if it is active.
     * </pre>
     * <p>
     * {@code uint32 end_active = 10;}
     */
    private void clearEndActive() {

        endActive_ = 0;
    }

    public static final int NEXT_RESET_FIELD_NUMBER = 11;
    private int nextReset_;

    /**
     * <pre>
     * The next reset of this tournament, if one exists.
     * </pre>
     * <p>
     * {@code uint32 next_reset = 11;}
     */
    @Override
    public int getNextReset() {
        return nextReset_;
    }

    /**
     * <pre>
     * The next reset of this tournament, if one exists.
     * </pre>
     * <p>
     * {@code uint32 next_reset = 11;}
     */
    private void setNextReset(int value) {

        nextReset_ = value;
    }

    /**
     * <pre>
     * The next reset of this tournament, if one exists.
     * </pre>
     * <p>
     * {@code uint32 next_reset = 11;}
     */
    private void clearNextReset() {

        nextReset_ = 0;
    }

    public static final int METADATA_FIELD_NUMBER = 12;
    private String metadata_;

    /**
     * <pre>
     * Arbitrary metadata.
     * </pre>
     * <p>
     * {@code string metadata = 12;}
     */
    @Override
    public String getMetadata() {
        return metadata_;
    }

    /**
     * <pre>
     * Arbitrary metadata.
     * </pre>
     * <p>
     * {@code string metadata = 12;}
     */
    @Override
    public com.google.protobuf.ByteString
    getMetadataBytes() {
        return ByteString.copyFromUtf8(metadata_);
    }

    /**
     * <pre>
     * Arbitrary metadata.
     * </pre>
     * <p>
     * {@code string metadata = 12;}
     */
    private void setMetadata(
            String value) {
        value.getClass();

        metadata_ = value;
    }

    /**
     * <pre>
     * Arbitrary metadata.
     * </pre>
     * <p>
     * {@code string metadata = 12;}
     */
    private void clearMetadata() {

        metadata_ = getDefaultInstance().getMetadata();
    }

    /**
     * <pre>
     * Arbitrary metadata.
     * </pre>
     * <p>
     * {@code string metadata = 12;}
     */
    private void setMetadataBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        metadata_ = value.toStringUtf8();
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 13;
    private Timestamp createTime_;

    /**
     * <pre>
     * The timestamp when the tournament was created.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp create_time = 13;}
     */
    @Override
    public boolean hasCreateTime() {
        return createTime_ != null;
    }

    /**
     * <pre>
     * The timestamp when the tournament was created.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp create_time = 13;}
     */
    @Override
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }

    /**
     * <pre>
     * The timestamp when the tournament was created.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp create_time = 13;}
     */
    private void setCreateTime(Timestamp value) {
        value.getClass();
        createTime_ = value;
    }

    /**
     * <pre>
     * The timestamp when the tournament was created.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp create_time = 13;}
     */
    private void mergeCreateTime(Timestamp value) {
        value.getClass();
        if (createTime_ != null &&
                createTime_ != Timestamp.getDefaultInstance()) {
            createTime_ =
                    Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
        } else {
            createTime_ = value;
        }
    }

    /**
     * <pre>
     * The timestamp when the tournament was created.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp create_time = 13;}
     */
    private void clearCreateTime() {
        createTime_ = null;
    }

    public static final int START_TIME_FIELD_NUMBER = 14;
    private Timestamp startTime_;

    /**
     * <pre>
     * Timestamp when the tournament will be started.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp start_time = 14;}
     */
    @Override
    public boolean hasStartTime() {
        return startTime_ != null;
    }

    /**
     * <pre>
     * Timestamp when the tournament will be started.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp start_time = 14;}
     */
    @Override
    public Timestamp getStartTime() {
        return startTime_ == null ? Timestamp.getDefaultInstance() : startTime_;
    }

    /**
     * <pre>
     * Timestamp when the tournament will be started.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp start_time = 14;}
     */
    private void setStartTime(Timestamp value) {
        value.getClass();
        startTime_ = value;
    }

    /**
     * <pre>
     * Timestamp when the tournament will be started.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp start_time = 14;}
     */
    private void mergeStartTime(Timestamp value) {
        value.getClass();
        if (startTime_ != null &&
                startTime_ != Timestamp.getDefaultInstance()) {
            startTime_ =
                    Timestamp.newBuilder(startTime_).mergeFrom(value).buildPartial();
        } else {
            startTime_ = value;
        }
    }

    /**
     * <pre>
     * Timestamp when the tournament will be started.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp start_time = 14;}
     */
    private void clearStartTime() {
        startTime_ = null;
    }

    public static final int END_TIME_FIELD_NUMBER = 15;
    private Timestamp endTime_;

    /**
     * <pre>
     * Timestamp when the tournament will be stopped.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp end_time = 15;}
     */
    @Override
    public boolean hasEndTime() {
        return endTime_ != null;
    }

    /**
     * <pre>
     * Timestamp when the tournament will be stopped.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp end_time = 15;}
     */
    @Override
    public Timestamp getEndTime() {
        return endTime_ == null ? Timestamp.getDefaultInstance() : endTime_;
    }

    /**
     * <pre>
     * Timestamp when the tournament will be stopped.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp end_time = 15;}
     */
    private void setEndTime(Timestamp value) {
        value.getClass();
        endTime_ = value;
    }

    /**
     * <pre>
     * Timestamp when the tournament will be stopped.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp end_time = 15;}
     */
    private void mergeEndTime(Timestamp value) {
        value.getClass();
        if (endTime_ != null &&
                endTime_ != Timestamp.getDefaultInstance()) {
            endTime_ =
                    Timestamp.newBuilder(endTime_).mergeFrom(value).buildPartial();
        } else {
            endTime_ = value;
        }
    }

    /**
     * <pre>
     * Timestamp when the tournament will be stopped.
     * </pre>
     * <p>
     * {@code .google.protobuf.Timestamp end_time = 15;}
     */
    private void clearEndTime() {
        endTime_ = null;
    }

    public static final int DURATION_FIELD_NUMBER = 16;
    private int duration_;

    /**
     * <pre>
     * How long the tournament will be active before ending.
     * </pre>
     * <p>
     * {@code uint32 duration = 16;}
     */
    @Override
    public int getDuration() {
        return duration_;
    }

    /**
     * <pre>
     * How long the tournament will be active before ending.
     * </pre>
     * <p>
     * {@code uint32 duration = 16;}
     */
    private void setDuration(int value) {

        duration_ = value;
    }

    /**
     * <pre>
     * How long the tournament will be active before ending.
     * </pre>
     * <p>
     * {@code uint32 duration = 16;}
     */
    private void clearDuration() {

        duration_ = 0;
    }

    public static final int START_ACTIVE_FIELD_NUMBER = 17;
    private int startActive_;

    /**
     * <pre>
     * When the tournament was last started, if it is currently started.
     * </pre>
     * <p>
     * {@code uint32 start_active = 17;}
     */
    @Override
    public int getStartActive() {
        return startActive_;
    }

    /**
     * <pre>
     * When the tournament was last started, if it is currently started.
     * </pre>
     * <p>
     * {@code uint32 start_active = 17;}
     */
    private void setStartActive(int value) {

        startActive_ = value;
    }

    /**
     * <pre>
     * When the tournament was last started, if it is currently started.
     * </pre>
     * <p>
     * {@code uint32 start_active = 17;}
     */
    private void clearStartActive() {

        startActive_ = 0;
    }

    public static Tournament parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Tournament, Builder> implements
            TournamentOrBuilder {
        // Construct using com.synozo.selderix.api.Tournament.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.google.protobuf.Timestamp create_time = 13; </code>
         */
        public Builder setCreateTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreateTime(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp start_time = 14; </code>
         */
        public Builder setStartTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setStartTime(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp end_time = 15; </code>
         */
        public Builder setEndTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setEndTime(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The ID of the tournament.
         * </pre>
         * <p>
         * {@code string id = 1;}
         */
        @Override
        public String getId() {
            return instance.getId();
        }

        /**
         * <pre>
         * The ID of the tournament.
         * </pre>
         * <p>
         * {@code string id = 1;}
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <pre>
         * The ID of the tournament.
         * </pre>
         * <p>
         * {@code string id = 1;}
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         * The ID of the tournament.
         * </pre>
         * <p>
         * {@code string id = 1;}
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * The ID of the tournament.
         * </pre>
         * <p>
         * {@code string id = 1;}
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The title of the tournament.
         * </pre>
         * <p>
         * {@code string title = 2;}
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <pre>
         * The title of the tournament.
         * </pre>
         * <p>
         * {@code string title = 2;}
         */
        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <pre>
         * The title of the tournament.
         * </pre>
         * <p>
         * {@code string title = 2;}
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         * The title of the tournament.
         * </pre>
         * <p>
         * {@code string title = 2;}
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <pre>
         * The title of the tournament.
         * </pre>
         * <p>
         * {@code string title = 2;}
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         * An optional description for the tournament.
         * </pre>
         * <p>
         * {@code string description = 3;}
         */
        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        /**
         * <pre>
         * An optional description for the tournament.
         * </pre>
         * <p>
         * {@code string description = 3;}
         */
        @Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        /**
         * <pre>
         * An optional description for the tournament.
         * </pre>
         * <p>
         * {@code string description = 3;}
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        /**
         * <pre>
         * An optional description for the tournament.
         * </pre>
         * <p>
         * {@code string description = 3;}
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        /**
         * <pre>
         * An optional description for the tournament.
         * </pre>
         * <p>
         * {@code string description = 3;}
         */
        public Builder setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <pre>
         * A numerical category to represent any developer-defined classification.
         * </pre>
         * <p>
         * {@code uint32 category = 4;}
         */
        @Override
        public int getCategory() {
            return instance.getCategory();
        }

        /**
         * <pre>
         * A numerical category to represent any developer-defined classification.
         * </pre>
         * <p>
         * {@code uint32 category = 4;}
         */
        public Builder setCategory(int value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }

        /**
         * <pre>
         * A numerical category to represent any developer-defined classification.
         * </pre>
         * <p>
         * {@code uint32 category = 4;}
         */
        public Builder clearCategory() {
            copyOnWrite();
            instance.clearCategory();
            return this;
        }

        /**
         * <pre>
         * The order of score in the tournament.
         * </pre>
         * <p>
         * {@code uint32 sort_order = 5;}
         */
        @Override
        public int getSortOrder() {
            return instance.getSortOrder();
        }

        /**
         * <pre>
         * The order of score in the tournament.
         * </pre>
         * <p>
         * {@code uint32 sort_order = 5;}
         */
        public Builder setSortOrder(int value) {
            copyOnWrite();
            instance.setSortOrder(value);
            return this;
        }

        /**
         * <pre>
         * The order of score in the tournament.
         * </pre>
         * <p>
         * {@code uint32 sort_order = 5;}
         */
        public Builder clearSortOrder() {
            copyOnWrite();
            instance.clearSortOrder();
            return this;
        }

        /**
         * <pre>
         * The current size of participants in the tournament.
         * </pre>
         * <p>
         * {@code uint32 size = 6;}
         */
        @Override
        public int getSize() {
            return instance.getSize();
        }

        /**
         * <pre>
         * The current size of participants in the tournament.
         * </pre>
         * <p>
         * {@code uint32 size = 6;}
         */
        public Builder setSize(int value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * <pre>
         * The current size of participants in the tournament.
         * </pre>
         * <p>
         * {@code uint32 size = 6;}
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }

        /**
         * <pre>
         * The maximum size of participants in the tournament.
         * </pre>
         * <p>
         * {@code uint32 max_size = 7;}
         */
        @Override
        public int getMaxSize() {
            return instance.getMaxSize();
        }

        /**
         * <pre>
         * The maximum size of participants in the tournament.
         * </pre>
         * <p>
         * {@code uint32 max_size = 7;}
         */
        public Builder setMaxSize(int value) {
            copyOnWrite();
            instance.setMaxSize(value);
            return this;
        }

        /**
         * <pre>
         * The maximum size of participants in the tournament.
         * </pre>
         * <p>
         * {@code uint32 max_size = 7;}
         */
        public Builder clearMaxSize() {
            copyOnWrite();
            instance.clearMaxSize();
            return this;
        }

        /**
         * <pre>
         * The maximum score updates allowed per participant for the current tournament.
         * </pre>
         * <p>
         * {@code uint32 max_num_score = 8;}
         */
        @Override
        public int getMaxNumScore() {
            return instance.getMaxNumScore();
        }

        /**
         * <pre>
         * The maximum score updates allowed per participant for the current tournament.
         * </pre>
         * <p>
         * {@code uint32 max_num_score = 8;}
         */
        public Builder setMaxNumScore(int value) {
            copyOnWrite();
            instance.setMaxNumScore(value);
            return this;
        }

        /**
         * <pre>
         * The maximum score updates allowed per participant for the current tournament.
         * </pre>
         * <p>
         * {@code uint32 max_num_score = 8;}
         */
        public Builder clearMaxNumScore() {
            copyOnWrite();
            instance.clearMaxNumScore();
            return this;
        }

        /**
         * <pre>
         * Whether the tournament can be entered.
         * </pre>
         * <p>
         * {@code bool can_enter = 9;}
         */
        @Override
        public boolean getCanEnter() {
            return instance.getCanEnter();
        }

        /**
         * <pre>
         * Whether the tournament can be entered.
         * </pre>
         * <p>
         * {@code bool can_enter = 9;}
         */
        public Builder setCanEnter(boolean value) {
            copyOnWrite();
            instance.setCanEnter(value);
            return this;
        }

        /**
         * <pre>
         * Whether the tournament can be entered.
         * </pre>
         * <p>
         * {@code bool can_enter = 9;}
         */
        public Builder clearCanEnter() {
            copyOnWrite();
            instance.clearCanEnter();
            return this;
        }

        /**
         * <pre>
         * The end of the tournament, if it is active.
         * </pre>
         * <p>
         * {@code uint32 end_active = 10;}
         */
        @Override
        public int getEndActive() {
            return instance.getEndActive();
        }

        /**
         * <pre>
         * The end of the tournament, if it is active.
         * </pre>
         * <p>
         * {@code uint32 end_active = 10;}
         */
        public Builder setEndActive(int value) {
            copyOnWrite();
            instance.setEndActive(value);
            return this;
        }

        /**
         * <pre>
         * The end of the tournament, if it is active.
         * </pre>
         * <p>
         * {@code uint32 end_active = 10;}
         */
        public Builder clearEndActive() {
            copyOnWrite();
            instance.clearEndActive();
            return this;
        }

        /**
         * <pre>
         * The next reset of this tournament, if one exists.
         * </pre>
         * <p>
         * {@code uint32 next_reset = 11;}
         */
        @Override
        public int getNextReset() {
            return instance.getNextReset();
        }

        /**
         * <pre>
         * The next reset of this tournament, if one exists.
         * </pre>
         * <p>
         * {@code uint32 next_reset = 11;}
         */
        public Builder setNextReset(int value) {
            copyOnWrite();
            instance.setNextReset(value);
            return this;
        }

        /**
         * <pre>
         * The next reset of this tournament, if one exists.
         * </pre>
         * <p>
         * {@code uint32 next_reset = 11;}
         */
        public Builder clearNextReset() {
            copyOnWrite();
            instance.clearNextReset();
            return this;
        }

        /**
         * <pre>
         * Arbitrary metadata.
         * </pre>
         * <p>
         * {@code string metadata = 12;}
         */
        @Override
        public String getMetadata() {
            return instance.getMetadata();
        }

        /**
         * <pre>
         * Arbitrary metadata.
         * </pre>
         * <p>
         * {@code string metadata = 12;}
         */
        @Override
        public com.google.protobuf.ByteString
        getMetadataBytes() {
            return instance.getMetadataBytes();
        }

        /**
         * <pre>
         * Arbitrary metadata.
         * </pre>
         * <p>
         * {@code string metadata = 12;}
         */
        public Builder setMetadata(
                String value) {
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }

        /**
         * <pre>
         * Arbitrary metadata.
         * </pre>
         * <p>
         * {@code string metadata = 12;}
         */
        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }

        /**
         * <pre>
         * Arbitrary metadata.
         * </pre>
         * <p>
         * {@code string metadata = 12;}
         */
        public Builder setMetadataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMetadataBytes(value);
            return this;
        }

        /**
         * <pre>
         * The timestamp when the tournament was created.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp create_time = 13;}
         */
        @Override
        public boolean hasCreateTime() {
            return instance.hasCreateTime();
        }

        /**
         * <pre>
         * The timestamp when the tournament was created.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp create_time = 13;}
         */
        @Override
        public Timestamp getCreateTime() {
            return instance.getCreateTime();
        }

        /**
         * <pre>
         * The timestamp when the tournament was created.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp create_time = 13;}
         */
        public Builder setCreateTime(Timestamp value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        /**
         * <pre>
         * The timestamp when the tournament was created.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp create_time = 13;}
         */
        public Builder mergeCreateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeCreateTime(value);
            return this;
        }

        /**
         * <pre>
         * The timestamp when the tournament was created.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp create_time = 13;}
         */
        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        /**
         * <pre>
         * Timestamp when the tournament will be started.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp start_time = 14;}
         */
        @Override
        public boolean hasStartTime() {
            return instance.hasStartTime();
        }

        /**
         * <pre>
         * Timestamp when the tournament will be started.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp start_time = 14;}
         */
        @Override
        public Timestamp getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         * Timestamp when the tournament will be started.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp start_time = 14;}
         */
        public Builder setStartTime(Timestamp value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         * Timestamp when the tournament will be started.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp start_time = 14;}
         */
        public Builder mergeStartTime(Timestamp value) {
            copyOnWrite();
            instance.mergeStartTime(value);
            return this;
        }

        /**
         * <pre>
         * Timestamp when the tournament will be started.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp start_time = 14;}
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         * Timestamp when the tournament will be stopped.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp end_time = 15;}
         */
        @Override
        public boolean hasEndTime() {
            return instance.hasEndTime();
        }

        /**
         * <pre>
         * Timestamp when the tournament will be stopped.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp end_time = 15;}
         */
        @Override
        public Timestamp getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         * Timestamp when the tournament will be stopped.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp end_time = 15;}
         */
        public Builder setEndTime(Timestamp value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         * Timestamp when the tournament will be stopped.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp end_time = 15;}
         */
        public Builder mergeEndTime(Timestamp value) {
            copyOnWrite();
            instance.mergeEndTime(value);
            return this;
        }

        /**
         * <pre>
         * Timestamp when the tournament will be stopped.
         * </pre>
         * <p>
         * {@code .google.protobuf.Timestamp end_time = 15;}
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * How long the tournament will be active before ending.
         * </pre>
         * <p>
         * {@code uint32 duration = 16;}
         */
        @Override
        public int getDuration() {
            return instance.getDuration();
        }

        /**
         * <pre>
         * How long the tournament will be active before ending.
         * </pre>
         * <p>
         * {@code uint32 duration = 16;}
         */
        public Builder setDuration(int value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        /**
         * <pre>
         * How long the tournament will be active before ending.
         * </pre>
         * <p>
         * {@code uint32 duration = 16;}
         */
        public Builder clearDuration() {
            copyOnWrite();
            instance.clearDuration();
            return this;
        }

        /**
         * <pre>
         * When the tournament was last started, if it is currently started.
         * </pre>
         * <p>
         * {@code uint32 start_active = 17;}
         */
        @Override
        public int getStartActive() {
            return instance.getStartActive();
        }

        /**
         * <pre>
         * When the tournament was last started, if it is currently started.
         * </pre>
         * <p>
         * {@code uint32 start_active = 17;}
         */
        public Builder setStartActive(int value) {
            copyOnWrite();
            instance.setStartActive(value);
            return this;
        }

        /**
         * <pre>
         * When the tournament was last started, if it is currently started.
         * </pre>
         * <p>
         * {@code uint32 start_active = 17;}
         */
        public Builder clearStartActive() {
            copyOnWrite();
            instance.clearStartActive();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Tournament();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "title_",
                        "description_",
                        "category_",
                        "sortOrder_",
                        "size_",
                        "maxSize_",
                        "maxNumScore_",
                        "canEnter_",
                        "endActive_",
                        "nextReset_",
                        "metadata_",
                        "createTime_",
                        "startTime_",
                        "endTime_",
                        "duration_",
                        "startActive_",
                };
                String info =
                        "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u0007\n\u000b"
                                +
                                "\u000b\u000b\f\u0208\r\t\u000e\t\u000f\t\u0010\u000b\u0011\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Tournament> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Tournament>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Tournament DEFAULT_INSTANCE;

    static {
        Tournament defaultInstance = new Tournament();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Tournament.class, defaultInstance);
    }

    public static Tournament getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Tournament> PARSER;
}
