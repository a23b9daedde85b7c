/*
 * Holds one social media account from a GraphQL response and converts it to and from Apollo's
 * response format. AuthorSocialMediaAccountFragmentMapper reads the five fields in FIELDS order.
 * For the nested socialMediaApp object it hands a nested reader to SocialMediaAppMapper, which
 * reads the app's __typename and then passes that same reader to SocialMediaAppFragmentsMapper to
 * obtain a SocialMediaAppFragment. marshaller() walks the same chain in the other direction,
 * writing each field and handing the nested object to its own marshaller. All three classes are
 * immutable after construction and lazily cache their hashCode and toString results.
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

public class AuthorSocialMediaAccountFragment {
  /**
   * The marshaller and the mapper address these entries by index 0 to 4, so the order must not
   * change. Index 1 must stay the entry built by ResponseField.forCustomType, because both cast it to ResponseField.CustomTypeField. The
   * entries that pass true, profileUrl and socialMediaApp, are the fields the constructor leaves
   * unchecked and that may be null.
   */
  static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("profileUrl", "profileUrl", null, true, Collections.emptyList()), ResponseField.forObject("socialMediaApp", "socialMediaApp", null, true, Collections.emptyList()), ResponseField.forString("username", "username", null, false, Collections.emptyList())};

  final String typename;

  final String id;

  final String profileUrl;

  final SocialMediaApp socialMediaApp;

  final String username;

  /**
   * Filled on the first toString call and returned on every later call. Reusing it is correct
   * because every field it reads is final.
   */
  private transient volatile String stringCache;

  /**
   * hashCode holds the memoized value and hashCodeMemoized records whether it is set. A separate
   * flag is needed because 0 is a legal hash result, so hashCode == 0 cannot mean "not yet
   * computed".
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  public AuthorSocialMediaAccountFragment(String typename, String id,
      String profileUrl, SocialMediaApp socialMediaApp,
      String username) {
    // Only typename, id and username go through Utils.checkNotNull. profileUrl and socialMediaApp are stored as
    // given, and null is an accepted value for them.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.profileUrl = profileUrl;
    this.socialMediaApp = socialMediaApp;
    this.username = Utils.checkNotNull(username, "username == null");
  }

  public String getId() {
    return this.id;
  }
  /**
   * Returns the same value as getId. Each accessor pair in these classes is two names for one
   * field.
   */
  public String id() { return getId(); }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], AuthorSocialMediaAccountFragment.this.typename);
        // writeCustom takes the CustomTypeField so the writer treats id as the CustomType.ID
        // scalar rather than as a plain string.
        writer.writeCustom(     (ResponseField.CustomTypeField) FIELDS[1], AuthorSocialMediaAccountFragment.this.id);
        writer.writeString(FIELDS[2], AuthorSocialMediaAccountFragment.this.profileUrl);
        // A null socialMediaApp is written as a null object under FIELDS[3]. Otherwise the app's
        // own marshaller writes its fields there.
        writer.writeObject(FIELDS[3], AuthorSocialMediaAccountFragment.this.socialMediaApp!= null ? AuthorSocialMediaAccountFragment.this.socialMediaApp.marshaller() : null);
        writer.writeString(FIELDS[4], AuthorSocialMediaAccountFragment.this.username);
      }
    };
  }

  public String getProfileUrl() {
    return this.profileUrl;
  }
  public String profileUrl() { return getProfileUrl(); }

  public SocialMediaApp getSocialMediaApp() {
    return this.socialMediaApp;
  }
  public SocialMediaApp socialMediaApp() { return getSocialMediaApp(); }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthorSocialMediaAccountFragment) {
      AuthorSocialMediaAccountFragment that = (AuthorSocialMediaAccountFragment) o;
      // Required fields are compared directly because the constructor rejects null for them. The
      // two optional fields count null as equal only to null. __typename takes part in the
      // comparison, so identical values under a different __typename are not equal.
      return (this.typename.equals(that.typename))
       && (this.id.equals(that.id))
       && ((this.profileUrl == null) ? (that.profileUrl == null) : this.profileUrl.equals(that.profileUrl))
       && ((this.socialMediaApp == null) ? (that.socialMediaApp == null) : this.socialMediaApp.equals(that.socialMediaApp))
       && (this.username.equals(that.username));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
      // the field's hash, using 0 for a null optional field. After the first step h is 1000003.
      // Later products overflow int and wrap, which still gives a stable value. Two threads may
      // both compute it, but they reach the same number because the fields are final.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (profileUrl == null) ? 0 : profileUrl.hashCode();
      h *= 1000003;
      h ^= (socialMediaApp == null) ? 0 : socialMediaApp.hashCode();
      h *= 1000003;
      h ^= username.hashCode();
      // The value is stored before the flag. Both are volatile, so a thread that sees
      // hashCodeMemoized as true also sees the stored hash.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      // Concatenation prints a null optional field as the text null, for example profileUrl=null.
      // A non-null socialMediaApp contributes its own cached toString.
      stringCache = "AuthorSocialMediaAccountFragment{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "profileUrl=" + profileUrl + ", "
        + "socialMediaApp=" + socialMediaApp + ", "
        + "username=" + username
        + "}";
    }
    return stringCache;
  }

  public static final class AuthorSocialMediaAccountFragmentMapper implements ResponseFieldMapper<AuthorSocialMediaAccountFragment> {
    /**
     * Created once per mapper instance and reused by every map call.
     */
    final SocialMediaApp.SocialMediaAppMapper socialMediaAppMapper = new SocialMediaApp.SocialMediaAppMapper();

    @Override
    public AuthorSocialMediaAccountFragment map(ResponseReader reader) {
      // Fields are read in the order marshal writes them. If a required field comes back null, the
      // constructor below fails in Utils.checkNotNull instead of building a partial object.
      final String typename = reader.readString(FIELDS[0]);
      // readCustomType returns Object, so the cast to String assumes the ID scalar is delivered as
      // a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String profileUrl = reader.readString(FIELDS[2]);
      // The callback receives a reader over the socialMediaApp object and delegates to the shared
      // SocialMediaAppMapper.
      final SocialMediaApp socialMediaApp = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<SocialMediaApp>() {
        @Override
        public SocialMediaApp read(ResponseReader reader) {
          return socialMediaAppMapper.map(reader);
        }
      });
      final String username = reader.readString(FIELDS[4]);
      return new AuthorSocialMediaAccountFragment(typename, id, profileUrl, socialMediaApp, username);
    }
  }

  /**
   * Wraps the nested socialMediaApp object as its __typename plus a SocialMediaAppFragments
   * holder. The constructor requires both to be non-null.
   */
  public static class SocialMediaApp {
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final SocialMediaAppFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public SocialMediaApp(String typename, SocialMediaAppFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public SocialMediaAppFragments getFragments() {
      return this.fragments;
    }
    public SocialMediaAppFragments fragments() { return getFragments(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only FIELDS[0] is written here. The fragment's fields then go through this same
          // writer, so they land in this object rather than in a nested one.
          writer.writeString(FIELDS[0], SocialMediaApp.this.typename);
          SocialMediaApp.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialMediaApp) {
        SocialMediaApp that = (SocialMediaApp) o;
        // Both fields are non-null by construction, so neither comparison needs a null check.
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Same scheme as the outer class over two fields: h = ((1000003 ^ typename.hashCode()) *
        // 1000003) ^ fragments.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "SocialMediaApp{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class SocialMediaAppMapper implements ResponseFieldMapper<SocialMediaApp> {
      final SocialMediaAppFragments.SocialMediaAppFragmentsMapper fragmentsMapper = new SocialMediaAppFragments.SocialMediaAppFragmentsMapper();

      @Override
      public SocialMediaApp map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The same reader is passed on rather than a nested one, because the fragment's fields sit
        // in this object. This matches how marshal writes them.
        final SocialMediaAppFragments fragments = fragmentsMapper.map(reader);
        return new SocialMediaApp(typename, fragments);
      }
    }

    /**
     * Holds the single SocialMediaAppFragment read from the app object. The constructor rejects
     * null for it.
     */
    public static class SocialMediaAppFragments {
      final SocialMediaAppFragment socialMediaAppFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public SocialMediaAppFragments(SocialMediaAppFragment socialMediaAppFragment) {
        this.socialMediaAppFragment = Utils.checkNotNull(socialMediaAppFragment, "socialMediaAppFragment == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(SocialMediaAppFragments.this.socialMediaAppFragment.marshaller());
          }
        };
      }

      public SocialMediaAppFragment getSocialMediaAppFragment() {
        return this.socialMediaAppFragment;
      }
      public SocialMediaAppFragment socialMediaAppFragment() { return getSocialMediaAppFragment(); }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof SocialMediaAppFragments) {
          SocialMediaAppFragments that = (SocialMediaAppFragments) o;
          return (this.socialMediaAppFragment.equals(that.socialMediaAppFragment));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field, the hash is 1000003 XOR the fragment's hash.
          h ^= socialMediaAppFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          // The label is Fragments{ rather than the class name, so nested output reads like
          // SocialMediaApp{__typename=..., fragments=Fragments{socialMediaAppFragment=...}}.
          stringCache = "Fragments{"
            + "socialMediaAppFragment=" + socialMediaAppFragment
            + "}";
        }
        return stringCache;
      }

      public static final class SocialMediaAppFragmentsMapper implements ResponseFieldMapper<SocialMediaAppFragments> {
        /**
         * This FIELDS is separate from the enclosing classes' arrays. Its only entry is built by
         * ResponseField.forFragment on __typename.
         */
        static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        final SocialMediaAppFragment.SocialMediaAppFragmentMapper socialMediaAppFragmentMapper = new SocialMediaAppFragment.SocialMediaAppFragmentMapper();

        @Override
        public SocialMediaAppFragments map(ResponseReader reader) {
          // readFragment uses the forFragment field and passes a reader over the same object to
          // the callback. The result goes straight into the constructor, which rejects null.
          final SocialMediaAppFragment socialMediaAppFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SocialMediaAppFragment>() {
            @Override
            public SocialMediaAppFragment read(ResponseReader reader) {
              return socialMediaAppFragmentMapper.map(reader);
            }
          });
          return new SocialMediaAppFragments(socialMediaAppFragment);
        }
      }
    }
  }
}
