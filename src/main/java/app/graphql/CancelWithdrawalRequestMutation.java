package app.graphql;

import app.fragments.WithdrawalRequestFragment;
import app.graphql.input.CancelWithdrawalInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CancelWithdrawalRequestMutation implements r9.l_2<CancelWithdrawalRequestMutation.Data, CancelWithdrawalRequestMutation.Data, CancelWithdrawalRequestMutation.Variables> {
  /**
   * The operation spreads WithdrawalRequestFragment, so GraphQL requires that fragment's
   * definition in the same document. It is appended after the mutation, and its field list must
   * stay in step with WithdrawalRequestFragment's mapper.
   */
  public static final String QUERY_DOCUMENT = t9.k_2.a(
    "mutation cancelWithdrawalRequest($input: CancelWithdrawalRequestInput!) {\n"
      + "  cancelWithdrawalRequest(input: $input) {\n"
      + "    __typename\n"
      + "    errors\n"
      + "    withdrawalRequest {\n"
      + "      __typename\n"
      + "      ...WithdrawalRequestFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment WithdrawalRequestFragment on Withdrawal {\n"
      + "  __typename\n"
      + "  id\n"
      + "  deliveredAmount\n"
      + "  liquidate\n"
      + "  note\n"
      + "  requestedAmount\n"
      + "  progressStatus\n"
      + "  createdAt\n"
      + "}"
    );

  public static final r9.n_2 OPERATION_NAME = new r9.n_2() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      return "cancelWithdrawalRequest";
    }
  };

  private final Variables variables;

  public CancelWithdrawalRequestMutation(CancelWithdrawalInput input) {
    t9.r_2.b(input, "input == null");
    this.variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Mapper that reads the response into Data
  @Override
  public t9.m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public fn.h_2 e(boolean postMainThread, boolean background, final r9.s_2 responseNormalizer) {
    return t9.h_2.a(this, postMainThread, background, responseNormalizer);
  }

  @Override
  public Variables f() {
    return variables;
  }

  @Override
  public r9.n_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String a() {
    return "86f523a56a1047d6ccbdac90952c6f6e21b0d742b60067d8a98ecc9031a8d5f4";
  }

  // Response data is passed through unchanged
  @Override
  public Data d(Data data) {
    return data;
  }

  public static class WithdrawalRequest {
    /**
     * Both entries are identical, and only index 0 is read or written by this class.
     */
    static final r9.q_2[] RESPONSE_FIELDS = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public WithdrawalRequest(String typename, Fragments fragments) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.fragments = t9.r_2.b(fragments, "fragments == null");
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WithdrawalRequest) {
        WithdrawalRequest that = (WithdrawalRequest) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the volatile flag is set. A thread that sees hashCodeComputed
      // true therefore also sees the stored hash. If two threads race, both compute the same
      // value, because every input field is final.
      if (!hashCodeComputed) {
        int h = 1;
        // With a typename hash t and a fragments hash f, this gives ((1000003 ^ t) * 1000003) ^ f,
        // using int overflow.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Two threads may both build this string. They produce equal text because the fields are
      // final.
      if (cachedToString == null) {
        cachedToString = "WithdrawalRequest{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class WithdrawalRequestMapper implements t9.m_2<WithdrawalRequest> {
      final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      @Override
      public WithdrawalRequest a(t9.o_2 reader) {
        // Fields are read in RESPONSE_FIELDS order: typename first, then the fragment data from
        // the same reader.
        final String typename = reader.f(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.a(reader);
        return new WithdrawalRequest(typename, fragments);
      }
    }

    public static class Fragments {
      final WithdrawalRequestFragment withdrawalRequestFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Fragments(WithdrawalRequestFragment withdrawalRequestFragment) {
        this.withdrawalRequestFragment = t9.r_2.b(withdrawalRequestFragment, "withdrawalRequestFragment == null");
      }

      public t9.n_2 marshaller() {
        return new t9.n_2() {
          @Override
          public void a(t9.p_2 writer) {
            writer.b(withdrawalRequestFragment.marshaller());
          }
        };
      }

      public WithdrawalRequestFragment getWithdrawalRequestFragment() {
        return this.withdrawalRequestFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.withdrawalRequestFragment.equals(that.withdrawalRequestFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With a fragment hash of 0, the cached value is 1000003.
          h ^= withdrawalRequestFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "withdrawalRequestFragment=" + withdrawalRequestFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class FragmentsMapper implements t9.m_2<Fragments> {
        final static r9.q_2[] RESPONSE_FIELDS = {
          r9.q_2.d("__typename", "__typename", Collections.emptyList())
        };

        final WithdrawalRequestFragment.WithdrawalRequestFragmentMapper withdrawalRequestFragmentMapper = new WithdrawalRequestFragment.WithdrawalRequestFragmentMapper();

        @Override
        public Fragments a(t9.o_2 reader) {
          // The fragment is read through the __typename field of FragmentsMapper's own
          // RESPONSE_FIELDS, not WithdrawalRequest's.
          final WithdrawalRequestFragment withdrawalRequestFragment = reader.g(RESPONSE_FIELDS[0], new t9.o_2.c_2<WithdrawalRequestFragment>() {
            @Override
            public WithdrawalRequestFragment a(t9.o_2 reader) {
              return withdrawalRequestFragmentMapper.a(reader);
            }
          });
          return new Fragments(withdrawalRequestFragment);
        }
      }
    }
  }

  public static class CancelWithdrawalRequest {
    /**
     * The indices are fixed: 0 is typename, 1 is errors, 2 is withdrawalRequest. The marshaller
     * and mapper below address fields by these positions.
     */
    static final r9.q_2[] RESPONSE_FIELDS = {
      r9.q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
      r9.q_2.f("errors", "errors", null, false, Collections.emptyList()),
      r9.q_2.g("withdrawalRequest", "withdrawalRequest", null, true, Collections.emptyList())
    };

    final String typename;

    final List<String> errors;

    final WithdrawalRequest withdrawalRequest;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CancelWithdrawalRequest(String typename, List<String> errors, WithdrawalRequest withdrawalRequest) {
      this.typename = t9.r_2.b(typename, "__typename == null");
      this.errors = t9.r_2.b(errors, "errors == null");
      // Unlike typename and errors, this field does not go through t9.r_2.b and may be null. The
      // marshaller, equals and hashCode all handle null.
      this.withdrawalRequest = withdrawalRequest;
    }

    public List<String> getErrors() {
      return this.errors;
    }

    public t9.n_2 marshaller() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          writer.f(RESPONSE_FIELDS[0], typename);
          writer.g(RESPONSE_FIELDS[1], errors, new t9.p_2.b_2() {
            @Override
            public void a(List list, t9.p_2.a_2 listItemWriter) {
              for (String $item : (List<String>) list) {
                listItemWriter.c($item);
              }
            }
          });
          // A null withdrawalRequest is written as null, not as an empty object.
          writer.c(RESPONSE_FIELDS[2], withdrawalRequest != null ? withdrawalRequest.marshaller() : null);
        }
      };
    }

    public WithdrawalRequest getWithdrawalRequest() {
      return this.withdrawalRequest;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CancelWithdrawalRequest) {
        CancelWithdrawalRequest that = (CancelWithdrawalRequest) o;
        // Two instances whose withdrawalRequest is null compare equal if typename and errors
        // match.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.withdrawalRequest == null) ? (that.withdrawalRequest == null) : this.withdrawalRequest.equals(that.withdrawalRequest));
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
        h ^= errors.hashCode();
        h *= 1000003;
        // A null withdrawalRequest contributes 0 to the hash.
        h ^= (withdrawalRequest == null) ? 0 : withdrawalRequest.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CancelWithdrawalRequest{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "withdrawalRequest=" + withdrawalRequest
          + "}";
      }
      return cachedToString;
    }

    public static final class CancelWithdrawalRequestMapper implements t9.m_2<CancelWithdrawalRequest> {
      final WithdrawalRequest.WithdrawalRequestMapper withdrawalRequestFieldMapper = new WithdrawalRequest.WithdrawalRequestMapper();

      @Override
      public CancelWithdrawalRequest a(t9.o_2 reader) {
        final String typename = reader.f(RESPONSE_FIELDS[0]);
        final List<String> errors = reader.c(RESPONSE_FIELDS[1], new t9.o_2.b_2<String>() {
          @Override
          public String a(t9.o_2.a_2 listItemReader) {
            return listItemReader.b();
          }
        });
        final WithdrawalRequest withdrawalRequest = reader.a(RESPONSE_FIELDS[2], new t9.o_2.c_2<WithdrawalRequest>() {
          @Override
          public WithdrawalRequest a(t9.o_2 reader) {
            return withdrawalRequestFieldMapper.a(reader);
          }
        });
        return new CancelWithdrawalRequest(typename, errors, withdrawalRequest);
      }
    }
  }

  public static class Data implements r9.m_2.b_2 {
    /**
     * The argument input is bound to the operation variable named "input". That name must match
     * the $input in QUERY_DOCUMENT and the key Variables puts in valueMap.
     */
    static final r9.q_2[] RESPONSE_FIELDS = {
      r9.q_2.g("cancelWithdrawalRequest", "cancelWithdrawalRequest", new t9.q_2<>(1)
      .b("input", new t9.q_2<>(2)
        .b("kind", "Variable")
        .b("variableName", "input")
        .a())
      .a(), true, Collections.emptyList())
    };

    final CancelWithdrawalRequest cancelWithdrawalRequest;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(CancelWithdrawalRequest cancelWithdrawalRequest) {
      // Null is accepted, so a response with no cancelWithdrawalRequest still yields a Data whose
      // getter returns null.
      this.cancelWithdrawalRequest = cancelWithdrawalRequest;
    }

    @Override
    public t9.n_2 a() {
      return new t9.n_2() {
        @Override
        public void a(t9.p_2 writer) {
          // When cancelWithdrawalRequest is null, null is written instead of a nested marshaller.
          writer.c(RESPONSE_FIELDS[0], cancelWithdrawalRequest != null ? cancelWithdrawalRequest.marshaller() : null);
        }
      };
    }

    public CancelWithdrawalRequest getCancelWithdrawalRequest() {
      return this.cancelWithdrawalRequest;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.cancelWithdrawalRequest == null) ? (that.cancelWithdrawalRequest == null) : this.cancelWithdrawalRequest.equals(that.cancelWithdrawalRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (cancelWithdrawalRequest == null) ? 0 : cancelWithdrawalRequest.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "cancelWithdrawalRequest=" + cancelWithdrawalRequest
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements t9.m_2<Data> {
      final CancelWithdrawalRequest.CancelWithdrawalRequestMapper cancelWithdrawalRequestFieldMapper = new CancelWithdrawalRequest.CancelWithdrawalRequestMapper();

      @Override
      public Data a(t9.o_2 reader) {
        final CancelWithdrawalRequest cancelWithdrawalRequest = reader.a(RESPONSE_FIELDS[0], new t9.o_2.c_2<CancelWithdrawalRequest>() {
          @Override
          public CancelWithdrawalRequest a(t9.o_2 reader) {
            return cancelWithdrawalRequestFieldMapper.a(reader);
          }
        });
        return new Data(cancelWithdrawalRequest);
      }
    }
  }

  public static final class Variables extends r9.m_2.c_2 {
    /**
     * LinkedHashMap keeps keys in insertion order. The only key is "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CancelWithdrawalInput input;

    Variables(CancelWithdrawalInput input) {
      this.input = input;
      // The key string must match the variable name used in QUERY_DOCUMENT and in
      // Data.RESPONSE_FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public t9.f_2 b() {
      return new t9.f_2() {
        @Override
        public void a(t9.g_2 writer) {
          // The input is written through its own marshal() under the same "input" name as in
          // valueMap.
          writer.b("input", input.marshal());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. Writes through it throw UnsupportedOperationException, while
      // the backing map stays owned by this instance.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private CancelWithdrawalInput input;

    Builder() {
    }

    public CancelWithdrawalRequestMutation build() {
      // Input is checked here before construction, and the constructor checks it again.
      t9.r_2.b(input, "input == null");
      return new CancelWithdrawalRequestMutation(input);
    }

    public Builder input(CancelWithdrawalInput input) {
      // A later call replaces an earlier input. Only the last value reaches build().
      this.input = input;
      return this;
    }
  }
}
