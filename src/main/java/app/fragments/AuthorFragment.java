/*
 * Holds one author record from a GraphQL response and converts it in both directions.
 * AuthorFragmentMapper reads each value from a ResponseReader in FIELDS order and builds an
 * immutable AuthorFragment, and marshaller() writes the same values back to a ResponseWriter in
 * that same order. Each entry in the social media account list is a nested
 * AuthorSocialMediaAccount. Its mapper and marshaller hand off to a Fragments holder, which in
 * turn delegates to AuthorSocialMediaAccountFragment. AuthorFragment, AuthorSocialMediaAccount and
 * Fragments each compute toString and hashCode once, on first use, and cache the result.
 */
package app.fragments;

import app.graphql.input.CustomType;
import java.util.Collections;
import java.util.List;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class AuthorFragment {
  /**
   * The marshaller and the mapper both address these descriptors by index, so reordering or
   * inserting an entry means changing both index lists together. The fourth argument marks a field
   * optional, and the four non-optional entries are exactly the fields the constructor rejects
   * when null.
   */
  final static ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("bio", "bio", null, false, Collections.emptyList()),
      ResponseField.forString("companyName", "companyName", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.emptyList()),
      ResponseField.forList("authorSocialMediaAccounts", "authorSocialMediaAccounts", null, true, Collections.emptyList())
  };

  final String typename;

  final String id;

  final String bio;

  final String companyName;

  final String name;

  final String profileImageUrl;

  final String website;

  final List<AuthorSocialMediaAccount> authorSocialMediaAccounts;

  /**
   * toString builds this on its first call and returns it on later calls; transient keeps it out
   * of Java serialization.
   */
  private transient volatile String stringCache;

  private transient volatile int hashCodeValue;

  /**
   * A separate flag is used instead of testing hashCodeValue for zero, because zero is a valid
   * computed hash and would otherwise be recomputed on every call.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Throws NullPointerException with the given message if __typename, id, bio or name is null.
   * companyName, profileImageUrl, website and the account list may all be null, and the list is
   * stored as passed rather than copied.
   */
  public AuthorFragment(String typename, String id, String bio, String companyName, String name,
      String profileImageUrl, String website,
      List<AuthorSocialMediaAccount> authorSocialMediaAccounts) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.bio = Utils.checkNotNull(bio, "bio == null");
    this.companyName = companyName;
    this.name = Utils.checkNotNull(name, "name == null");
    this.profileImageUrl = profileImageUrl;
    this.website = website;
    this.authorSocialMediaAccounts = authorSocialMediaAccounts;
  }

  public String id() {
    return this.id;
  }

  public String bio() {
    return this.bio;
  }

  public String companyName() {
    return this.companyName;
  }

  public String name() {
    return this.name;
  }

  public String profileImageUrl() {
    return this.profileImageUrl;
  }

  public String website() {
    return this.website;
  }

  public List<AuthorSocialMediaAccount> authorSocialMediaAccounts() {
    return this.authorSocialMediaAccounts;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Values are written in FIELDS order. id goes through writeCustom so the writer treats it
        // as the ID custom type, while optional strings are passed unchanged, null included.
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeString(FIELDS[2], bio);
        writer.writeString(FIELDS[3], companyName);
        writer.writeString(FIELDS[4], name);
        writer.writeString(FIELDS[5], profileImageUrl);
        writer.writeString(FIELDS[6], website);
        // Each account is written as a nested object through its own marshaller; the unchecked
        // cast relies on the list holding only AuthorSocialMediaAccount items.
        writer.writeList(FIELDS[7], authorSocialMediaAccounts, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (AuthorSocialMediaAccount $item : (List<AuthorSocialMediaAccount>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if (stringCache == null) {
      // Built on the first call and reused afterwards. If two threads race on first use, each
      // builds an equal string and either one is kept.
      stringCache = "AuthorFragment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "bio=" + bio + ", "
          + "companyName=" + companyName + ", "
          + "name=" + name + ", "
          + "profileImageUrl=" + profileImageUrl + ", "
          + "website=" + website + ", "
          + "authorSocialMediaAccounts=" + authorSocialMediaAccounts
          + "}";
    }
    return stringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthorFragment) {
      AuthorFragment that = (AuthorFragment) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null. Each optional field counts as equal when both sides are null or when equals()
      // holds.
      return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.bio.equals(that.bio)
          && ((this.companyName == null) ? (that.companyName == null) : this.companyName.equals(that.companyName))
          && this.name.equals(that.name)
          && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
          && ((this.website == null) ? (that.website == null) : this.website.equals(that.website))
          && ((this.authorSocialMediaAccounts == null) ? (that.authorSocialMediaAccounts == null) : this.authorSocialMediaAccounts.equals(that.authorSocialMediaAccounts));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // The hash is built by multiplying then XORing once per field, in declaration order, with a
      // null field contributing 0, and int overflow simply wraps. First step as an example: h = 1
      // * 1000003 = 1000003, which is then XORed with typename.hashCode() and multiplied again
      // before the next field.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= bio.hashCode();
      h *= 1000003;
      h ^= (companyName == null) ? 0 : companyName.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
      h *= 1000003;
      h ^= (website == null) ? 0 : website.hashCode();
      h *= 1000003;
      h ^= (authorSocialMediaAccounts == null) ? 0 : authorSocialMediaAccounts.hashCode();
      // The value is stored before the flag is set. Since both are volatile, a thread that sees
      // hashCodeComputed as true also sees the stored hash.
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class AuthorFragmentMapper implements ResponseFieldMapper<AuthorFragment> {
    /**
     * Created once per mapper and reused for every list item.
     */
    final AuthorSocialMediaAccount.AuthorSocialMediaAccountMapper authorSocialMediaAccountMapper = new AuthorSocialMediaAccount.AuthorSocialMediaAccountMapper();

    @Override
    public AuthorFragment map(ResponseReader reader) {
      // Values are read in the same index order the marshaller writes them. A null for a required
      // field reaches the constructor and makes it throw.
      final String typename = reader.readString(FIELDS[0]);
      // The ID custom type value is read and then cast, so the reader must yield a String for this
      // field.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String bio = reader.readString(FIELDS[2]);
      final String companyName = reader.readString(FIELDS[3]);
      final String name = reader.readString(FIELDS[4]);
      final String profileImageUrl = reader.readString(FIELDS[5]);
      final String website = reader.readString(FIELDS[6]);
      // Each list element is read as a nested object and built by authorSocialMediaAccountMapper.
      // The constructor accepts whatever readList returns here, including null.
      final List<AuthorSocialMediaAccount> authorSocialMediaAccounts = reader.readList(FIELDS[7], new ResponseReader.ListReader<AuthorSocialMediaAccount>() {
        @Override
        public AuthorSocialMediaAccount read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AuthorSocialMediaAccount>() {
            @Override
            public AuthorSocialMediaAccount read(ResponseReader reader) {
              return authorSocialMediaAccountMapper.map(reader);
            }
          });
        }
      });
      return new AuthorFragment(typename, id, bio, companyName, name, profileImageUrl, website, authorSocialMediaAccounts);
    }
  }

  /**
   * One entry of the account list, made of its __typename plus a Fragments holder whose values are
   * written into and read from the same object, not a nested one.
   */
  public static class AuthorSocialMediaAccount {
    final static ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either one throws NullPointerException.
     */
    public AuthorSocialMediaAccount(String typename, Fragments fragments) {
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
          // Fragment values go into the same writer right after __typename, so they share the
          // account's object in the output.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AuthorSocialMediaAccount{"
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
      if (o instanceof AuthorSocialMediaAccount) {
        AuthorSocialMediaAccount that = (AuthorSocialMediaAccount) o;
        // Both fields are non-null by construction, so no null checks are needed here.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With two fields the result works out to ((1000003 ^ typename.hashCode()) * 1000003) ^
        // fragments.hashCode().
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

    public static final class AuthorSocialMediaAccountMapper implements ResponseFieldMapper<AuthorSocialMediaAccount> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AuthorSocialMediaAccount map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The fragments mapper gets the same reader, so it reads from this account's object, just
        // as the marshaller writes into the same writer.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AuthorSocialMediaAccount(typename, fragments);
      }
    }

    /**
     * Holds exactly one AuthorSocialMediaAccountFragment, which the constructor requires to be
     * non-null.
     */
    public static class Fragments {
      final AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public Fragments(AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment) {
        this.authorSocialMediaAccountFragment = Utils.checkNotNull(authorSocialMediaAccountFragment, "authorSocialMediaAccountFragment == null");
      }

      public AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment() {
        return this.authorSocialMediaAccountFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment's own marshaller is passed to writeFragment rather than writing each of
            // its fields here.
            writer.writeFragment(authorSocialMediaAccountFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
              + "authorSocialMediaAccountFragment=" + authorSocialMediaAccountFragment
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
          return this.authorSocialMediaAccountFragment.equals(that.authorSocialMediaAccountFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // With a single field the hash is 1000003 ^ authorSocialMediaAccountFragment.hashCode();
          // for example, a fragment hash of 0 gives 1000003.
          int h = 1;
          h *= 1000003;
          h ^= authorSocialMediaAccountFragment.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor, which readFragment takes as the field to read the fragment
         * under.
         */
        final static ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename",
                Collections.emptyList())
        };

        final AuthorSocialMediaAccountFragment.AuthorSocialMediaAccountFragmentMapper authorSocialMediaAccountFragmentMapper = new AuthorSocialMediaAccountFragment.AuthorSocialMediaAccountFragmentMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The nested reader goes to the fragment's own mapper. Its result must be non-null, or
          // the Fragments constructor throws.
          final AuthorSocialMediaAccountFragment authorSocialMediaAccountFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AuthorSocialMediaAccountFragment>() {
            @Override
            public AuthorSocialMediaAccountFragment read(ResponseReader reader) {
              return authorSocialMediaAccountFragmentMapper.map(reader);
            }
          });
          return new Fragments(authorSocialMediaAccountFragment);
        }
      }
    }
  }
}
