/*
 * Describes a GraphQL query with no arguments that fetches featured courses, and turns its
 * response into value objects. The query object supplies the query text, name and id, builds
 * request bodies and parses responses. Parsing runs Data.DataMapper, which reads the
 * featuredCourses list and passes each item to FeaturedCourseMapper. That mapper reads __typename
 * and then hands the same reader to FragmentsMapper and the CourseFragment mapper. Marshallers
 * walk the same tree the other way to write objects out, and each value class caches its hash code
 * and string form after first use.
 */
package app.graphql;

import app.fragments.CourseFragment;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.graphql.util.QueryUtils;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

public final class FeaturedCoursesQuery implements Query<FeaturedCoursesQuery.Data, FeaturedCoursesQuery.Data, Operation.Variables> {
    /**
     * Full query text with every fragment it spreads, passed through QueryUtils.compactQuery once
     * at class load so each request reuses the same string; the response carries only the fields
     * requested here, so the nested mappers can read no more than this text asks for.
     */
    public static final String QUERY_DOCUMENT = QueryUtils.compactQuery("query FeaturedCourses {\n  featuredCourses {\n    __typename\n    ...CourseFragment\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  disclosure\n  isFeatured\n  bannerImageUrl\n  previewImageUrl\n  previewImageUrl\n  bannerVideoUrl\n  categories {\n    __typename\n    ...CategoryWithTopicCodeFragment\n  }\n  lessonUnlockType\n  lessons {\n    __typename\n    ...LessonFragment\n  }\n  rewardAmount\n  rewardType\n  sponsor {\n    __typename\n    ...SponsorFragment\n  }\n  status\n  authors {\n    __typename\n    ...AuthorFragment\n  }\n}\nfragment CategoryWithTopicCodeFragment on Category {\n  __typename\n  id\n  name\n  emoji\n  topicCategories {\n    __typename\n    topic {\n      __typename\n      code\n    }\n  }\n}\nfragment LessonFragment on Lesson {\n  __typename\n  id\n  name\n  sortOrder\n  status\n  lessonIntroCards {\n    __typename\n    ...LessonIntroCardFragment\n  }\n}\nfragment LessonIntroCardFragment on LessonIntroCard {\n  __typename\n  id\n  sortOrder\n  title\n  ... on TextLessonIntroCard {\n    body\n  }\n}\nfragment SponsorFragment on Sponsor {\n  __typename\n  id\n  name\n  brandColor\n  logoImageUrl\n}\nfragment AuthorFragment on Author {\n  __typename\n  id\n  bio\n  companyName\n  name\n  profileImageUrl\n  website\n  authorSocialMediaAccounts {\n    __typename\n    ...AuthorSocialMediaAccountFragment\n  }\n}\nfragment AuthorSocialMediaAccountFragment on AuthorSocialMediaAccount {\n  __typename\n  id\n  profileUrl\n  socialMediaApp {\n    __typename\n    ...SocialMediaAppFragment\n  }\n  username\n}\nfragment SocialMediaAppFragment on SocialMediaApp {\n  __typename\n  id\n  name\n  iconUrl\n  url\n}");
    /**
     * Singleton returned by name(); its value matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FeaturedCourses";
        }
    };
    /**
     * The query declares no arguments, so it always reports the library's shared empty variables.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;
    /**
     * Data is both the raw and the wrapped result type here, so no conversion is needed.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The Builder holds no settings, so build() is the same as creating a new query directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call; each DataMapper creates its own nested
        // FeaturedCourse mapper.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean isFromGateway, boolean responseCanBeDifferentToQueried, ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, isFromGateway, responseCanBeDifferentToQueried, scalarAdapters);
    }

    @Override
    public Response<FeaturedCoursesQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<FeaturedCoursesQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the
        // overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<FeaturedCoursesQuery.Data> parse(final BufferedSource source) throws IOException {
        // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are given; the ByteString
        // overload below does the same.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<FeaturedCoursesQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Constant identifier reported for this operation; it is a literal and is not derived from
        // QUERY_DOCUMENT at runtime.
        return "d7453be19e72bce8142f7f6a7405c3ea9402c0d009e960d61add434f9690d3b5";
    }

    public static final class Builder {
        /**
         * Package-private, so code outside this package gets a Builder only through
         * FeaturedCoursesQuery.builder().
         */
        Builder() {
        }

        public FeaturedCoursesQuery build() {
            return new FeaturedCoursesQuery();
        }
    }

    /**
     * Root of the response, holding the list found under featuredCourses.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            ResponseField[] responseFields = new ResponseField[1];
            // The one descriptor, for the featuredCourses list, is marked optional (true), so the
            // list may be null; the mapper and the marshaller both read it as FIELDS[0].
            responseFields[0] = ResponseField.forList("featuredCourses", "featuredCourses", null, true, Collections.emptyList());
            FIELDS = responseFields;
        }

        /**
         * May be null because the field is optional; equals, hashCode and toString each handle
         * null.
         */
        final List<FeaturedCourse> featuredCourses;
        /**
         * Lazy caches; hashCodeComputed tells a cached hash of 0 apart from one not yet computed,
         * and concurrent first calls each compute from the same final reference.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(List<FeaturedCourse> featuredCourses) {
            this.featuredCourses = featuredCourses;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(FIELDS[0], Data.this.featuredCourses, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The ListWriter receives the raw list, hence the unchecked cast; each
                            // course is written as a nested object through its own marshaller.
                            for (FeaturedCourse featuredCourse : (List<FeaturedCourse>) items) {
                                listItemWriter.writeObject(featuredCourse.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<FeaturedCourse> featuredCourses() {
            return this.featuredCourses;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FeaturedCoursesQuery.Data) {
                FeaturedCoursesQuery.Data that = (FeaturedCoursesQuery.Data) o;
                // Two Data objects are equal when both lists are null or the lists are equal
                // element by element under List.equals.
                return this.featuredCourses == null ? that.featuredCourses == null : this.featuredCourses.equals(that.featuredCourses);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Starts at 1, multiplies by 1000003 and XORs in the list hash; a null list adds
                // 0, so Data(null) hashes to 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.featuredCourses == null ? 0 : this.featuredCourses.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Built once and then reused, so a later change to the list's contents does not
                // show in the returned string.
                this.cachedString = "Data{featuredCourses=" + this.featuredCourses + "}";
            }
            return this.cachedString;
        }

        public static final class DataMapper implements ResponseFieldMapper<FeaturedCoursesQuery.Data> {
            /**
             * One FeaturedCourse mapper reused for every list item this DataMapper reads.
             */
            final FeaturedCourse.FeaturedCourseMapper featuredCourseFieldMapper = new FeaturedCourse.FeaturedCourseMapper();

            @Override
            public FeaturedCoursesQuery.Data map(ResponseReader reader) {
                // Each list item is read as an object and passed to featuredCourseFieldMapper, so
                // every element goes through the same __typename-then-fragment sequence; the
                // result may be null because the field is optional.
                List<FeaturedCourse> featuredCourses = reader.readList(FIELDS[0], new ResponseReader.ListReader<FeaturedCourse>() {
                    @Override
                    public FeaturedCourse read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<FeaturedCourse>() {
                            @Override
                            public FeaturedCourse read(ResponseReader reader) {
                                return DataMapper.this.featuredCourseFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(featuredCourses);
            }
        }
    }

    /**
     * One list element: its GraphQL type name plus the CourseFragment fields it carries.
     */
    public static class FeaturedCourse {
        static final ResponseField[] FIELDS;

        static {
            ResponseField[] responseFields = new ResponseField[2];
            // FIELDS[0] is the required __typename string (optional is false) that the mapper
            // reads and the marshaller writes.
            responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            responseFields[1] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            FIELDS = responseFields;
        }

        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public FeaturedCourse(String typename, Fragments fragments) {
            // Both parts are required; Utils.checkNotNull rejects a null typename or fragments
            // with the message given here.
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
                    // Writes __typename first, then passes the same writer to the fragments
                    // marshaller, so the course fields are written into this same object rather
                    // than a nested one.
                    writer.writeString(FIELDS[0], FeaturedCourse.this.typename);
                    FeaturedCourse.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FeaturedCourse) {
                FeaturedCourse that = (FeaturedCourse) o;
                // Both fields are non-null by construction, so they are compared without null
                // checks.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same 1000003 multiply-and-XOR chain as Data, applied once per field with the
                // typename first, so swapping the order would change every hash.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Cached after the first call; both parts are final, so the string matches them as
                // long as the fragment's own string does not change.
                this.cachedString = "FeaturedCourse{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedString;
        }

        public static final class FeaturedCourseMapper implements ResponseFieldMapper<FeaturedCourse> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public FeaturedCourse map(ResponseReader reader) {
                // Reads __typename before the fragment; the fragment mapper then reads from the
                // same reader, so both read from one JSON object.
                final String typename = reader.readString(FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new FeaturedCourse(typename, fragments);
            }
        }

        /**
         * Holds the fragment spreads of this selection, here just CourseFragment, which must be
         * non-null.
         */
        public static class Fragments {
            final CourseFragment courseFragment;
            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(CourseFragment courseFragment) {
                this.courseFragment = Utils.checkNotNull(courseFragment, "courseFragment == null");
            }

            public CourseFragment courseFragment() {
                return this.courseFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Hands CourseFragment's marshaller to writeFragment with the same writer,
                        // so its fields join the enclosing object.
                        writer.writeFragment(Fragments.this.courseFragment.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // courseFragment is never null after construction, so it is compared directly.
                    return this.courseFragment.equals(that.courseFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // One-field version of the same chain, giving 1000003 XOR the fragment's hash.
                    h ^= this.courseFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{"
                            + "courseFragment=" + this.courseFragment
                            + "}";
                }
                return this.cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] FIELDS;

                static {
                    ResponseField[] responseFields = new ResponseField[1];
                    // Fragment descriptor keyed on __typename with no conditions, passed to
                    // readFragment when the course fields are read.
                    responseFields[0] =  ResponseField.forFragment("__typename", "__typename", Collections.emptyList());
                    FIELDS = responseFields;
                }

                /**
                 * Created once per FragmentsMapper and reused for every course it maps.
                 */
                final CourseFragment.CourseFragmentMapper courseFragmentFieldMapper = new CourseFragment.CourseFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader delegates to courseFragmentFieldMapper; the constructor
                    // below rejects a null result, so a missing fragment fails here rather than
                    // later in use.
                    final CourseFragment courseFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CourseFragment>() {
                        @Override
                        public CourseFragment read(ResponseReader reader) {
                            return courseFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(courseFragment);
                }
            }
        }
    }
}
