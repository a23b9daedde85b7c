/*
 * Models a user profile fragment with two ID scalars, a junior flag, an integer target cash
 * percentage and a nested VirtualCurrencyEmoji object. Mapping runs top-down:
 * UserProfileFragmentMapper reads fields in FIELDS order and hands the nested object to
 * VirtualCurrencyEmojiMapper. That mapper reads its typename and then passes the same reader to
 * FragmentsMapper, so the spread VirtualCurrencyEmojiFragment is read from that same object.
 * Marshalling mirrors this path: the nested marshaller writes its typename, then lets Fragments
 * write the fragment through the same writer. Each layer is immutable, null-checks its references
 * on construction and caches toString and hashCode.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class UserProfileFragment {
    /**
     * Entries 0 to 5 are used by position in marshaller() and the mapper, and every entry is
     * non-nullable. FIELDS[4] is an object field, so it is written and read through the nested
     * marshaller and mapper.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forBoolean("isJuniorAchievement", "isJuniorAchievement", null, false, Collections.emptyList()),
            ResponseField.forObject("virtualCurrencyEmoji", "virtualCurrencyEmoji", null, false, Collections.emptyList()),
            ResponseField.forInt("targetCashPercentage", "targetCashPercentage", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String userId;

    final boolean isJuniorAchievement;

    /**
     * Never null after construction, so marshaller, equals and hashCode call it without checks.
     */
    final VirtualCurrencyEmoji virtualCurrencyEmoji;

    /**
     * Stored as given, with no range check on the percentage.
     */
    final int targetCashPercentage;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public UserProfileFragment(String typename,
                        String id,
                        String userId,
                        boolean isJuniorAchievement,
                        VirtualCurrencyEmoji virtualCurrencyEmoji,
                        int targetCashPercentage) {
        // Every reference field goes through Utils.checkNotNull. isJuniorAchievement and targetCashPercentage
        // are primitives and are stored as given.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.userId = Utils.checkNotNull(userId, "userId == null");
        this.isJuniorAchievement = isJuniorAchievement;
        this.virtualCurrencyEmoji = Utils.checkNotNull(virtualCurrencyEmoji, "virtualCurrencyEmoji == null");
        this.targetCashPercentage = targetCashPercentage;
    }

    public String id() {
        return this.id;
    }

    public String userId() {
        return this.userId;
    }

    public boolean isJuniorAchievement() {
        return this.isJuniorAchievement;
    }

    public VirtualCurrencyEmoji virtualCurrencyEmoji() {
        return this.virtualCurrencyEmoji;
    }

    public int targetCashPercentage() {
        return this.targetCashPercentage;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], typename);
                // Both IDs are written as custom scalars through the same CustomTypeField cast
                // that the mapper uses to read them.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], userId);
                writer.writeBoolean(FIELDS[3], isJuniorAchievement);
                // The nested object is written through its own marshaller, which then delegates to
                // Fragments.
                writer.writeObject(FIELDS[4], virtualCurrencyEmoji.marshaller());
                writer.writeInt(FIELDS[5], targetCashPercentage);
            }
        };
    }

    @Override
    public String toString() {
        if (stringCache == null) {
            stringCache = "UserProfileFragment{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "userId=" + userId + ", "
                    + "isJuniorAchievement=" + isJuniorAchievement + ", "
                    + "virtualCurrencyEmoji=" + virtualCurrencyEmoji + ", "
                    + "targetCashPercentage=" + targetCashPercentage
                    + "}";
        }
        return stringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserProfileFragment) {
            UserProfileFragment that = (UserProfileFragment) o;
            // Comparing virtualCurrencyEmoji descends into its typename and its fragment, so
            // profiles whose emojis are equal by value compare equal.
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.userId.equals(that.userId)
                    && this.isJuniorAchievement == that.isJuniorAchievement
                    && this.virtualCurrencyEmoji.equals(that.virtualCurrencyEmoji)
                    && this.targetCashPercentage == that.targetCashPercentage;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false. targetCashPercentage is
            // XORed in directly below; for example, 25 flips the bits 11001.
            h ^= Boolean.valueOf(isJuniorAchievement).hashCode();
            h *= 1000003;
            h ^= virtualCurrencyEmoji.hashCode();
            h *= 1000003;
            h ^= targetCashPercentage;
            hashCodeValue = h;
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    public static final class UserProfileFragmentMapper implements ResponseFieldMapper<UserProfileFragment> {
        /**
         * Created once per mapper and reused for each nested object it reads.
         */
        final VirtualCurrencyEmoji.VirtualCurrencyEmojiMapper virtualCurrencyEmojiMapper = new VirtualCurrencyEmoji.VirtualCurrencyEmojiMapper();

        @Override
        public UserProfileFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
            final boolean isJuniorAchievement = reader.readBoolean(FIELDS[3]);
            // readObject gives the emoji mapper a reader for the nested object. The result then
            // goes to the constructor's null check.
            final VirtualCurrencyEmoji virtualCurrencyEmoji = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<VirtualCurrencyEmoji>() {
                @Override
                public VirtualCurrencyEmoji read(ResponseReader reader) {
                    return virtualCurrencyEmojiMapper.map(reader);
                }
            });
            final int targetCashPercentage = reader.readInt(FIELDS[5]);
            return new UserProfileFragment(typename, id, userId, isJuniorAchievement, virtualCurrencyEmoji, targetCashPercentage);
        }
    }

    public static class VirtualCurrencyEmoji {
        /**
         * Only index 0 is referenced by this class's marshaller and mapper. The fragment's own
         * fields are handled through Fragments.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;
        /**
         * Wraps the spread fragment, and equals and hashCode both include it.
         */
        private final Fragments fragments;
        private transient volatile String stringCache;
        private transient volatile int hashCodeValue;
        private transient volatile boolean hashCodeComputed;

        public VirtualCurrencyEmoji(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the fragment's fields through the same writer right after the
                    // typename, so they land in this object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "VirtualCurrencyEmoji{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VirtualCurrencyEmoji) {
                VirtualCurrencyEmoji that = (VirtualCurrencyEmoji) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds the fragment spread inside VirtualCurrencyEmoji. The constructor passes it through
         * Utils.checkNotNull.
         */
        public static class Fragments {
            /**
             * Never null after construction, so equals, hashCode and the marshaller dereference it
             * directly.
             */
            final VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment;
            private transient volatile String stringCache;
            private transient volatile int hashCodeValue;
            private transient volatile boolean hashCodeComputed;

            public Fragments(VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment) {
                this.virtualCurrencyEmojiFragment = Utils.checkNotNull(virtualCurrencyEmojiFragment, "virtualCurrencyEmojiFragment == null");
            }

            public VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment() {
                return this.virtualCurrencyEmojiFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment writes the fragment's fields through the enclosing writer
                        // and does not add a separate field entry.
                        writer.writeFragment(virtualCurrencyEmojiFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "virtualCurrencyEmojiFragment=" + virtualCurrencyEmojiFragment
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.virtualCurrencyEmojiFragment.equals(that.virtualCurrencyEmojiFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // h starts at 1 and becomes 1000003 after the multiply, so the cached value equals
                // 1000003 XOR the fragment's hashCode.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= virtualCurrencyEmojiFragment.hashCode();
                    hashCodeValue = h;
                    hashCodeComputed = true;
                }
                return hashCodeValue;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Unlike the type-conditioned entry in QuestionInfoCard's mapper, this fragment
                 * entry lists no conditions.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused on each map call.
                 */
                final VirtualCurrencyEmojiFragment.EmojiFragmentMapper virtualCurrencyEmojiFragmentMapper = new VirtualCurrencyEmojiFragment.EmojiFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    VirtualCurrencyEmojiFragment virtualCurrencyEmojiFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<VirtualCurrencyEmojiFragment>() {
                        @Override
                        public VirtualCurrencyEmojiFragment read(ResponseReader reader) {
                            return virtualCurrencyEmojiFragmentMapper.map(reader);
                        }
                    });
                    // Whatever reader.readFragment returns, including null, is handed to the constructor's
                    // Utils.checkNotNull check.
                    return new Fragments(virtualCurrencyEmojiFragment);
                }
            }
        }

        /**
         * Reads the typename first, then builds Fragments from the same reader, so the fragment is
         * not read through a separate object field.
         */
        public static final class VirtualCurrencyEmojiMapper implements ResponseFieldMapper<VirtualCurrencyEmoji> {

            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public VirtualCurrencyEmoji map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Passing this reader itself, not a nested one, is what lets the fragment's fields
                // come from the same object as the typename.
                final Fragments fragments = fragmentsMapper.map(reader);
                return new VirtualCurrencyEmoji(typename, fragments);
            }
        }
    }
}
